/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): ViewDataBinding,
 * the base class of the app's generated binding classes. Written from what those classes call:
 * view mapping by tag/id, observable/LiveData field registrations, rebind scheduling on the main
 * looper, lifecycle owner handling, included bindings and a few static helpers.
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Root view key of R.id.dataBinding: -1 not looked up yet, 0 not available. */
    private static int rootTagKey = -1;
    /** Used only when R.id.dataBinding is not in the build. */
    private static final Map<View, ViewDataBinding> UNTAGGED_ROOTS =
            Collections.synchronizedMap(new WeakHashMap<View, ViewDataBinding>());
    private static Handler mainHandler;

    /**
     * The binding that includes this one. While set, rebind requests and pending executions go to
     * it. Public because generated bindings assign it on the bindings they include.
     */
    public ViewDataBinding mContainingBinding;

    private final Object component;
    private final View rootView;
    private final FieldListener[] fieldListeners;
    private final Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };
    private boolean rebindPosted;
    private boolean executing;
    private boolean registeringLiveData;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;

    /**
     * @param bindingComponent a DataBindingComponent or null
     * @param root             the root view of the layout (the first root of a merge layout)
     * @param localFieldCount  number of observable slots the subclass registers through
     *                         updateRegistration / updateLiveDataRegistration
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.component = bindingComponent;
        this.rootView = root;
        this.fieldListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return rootView;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Sets a variable by BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /**
     * Called when the observable registered in slot {@code localFieldId} reports a change
     * ({@code fieldId} 0 for a whole-object change); returns true when a rebind is needed.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Sets the owner LiveData registrations observe with. Without an owner LiveData is not
     * observed. While the owner is below STARTED, rebinds wait until it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (FieldListener listener : fieldListeners) {
            if (listener != null) {
                listener.ownerChanged(owner);
            }
        }
    }

    /**
     * Schedules executePendingBindings on the main looper (once until it has run). Goes to the
     * containing binding when there is one; does nothing while the lifecycle owner is not started.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler().post(rebindTask);
    }

    /** Runs executeBindings now if anything is dirty (through the containing binding if any). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    private void runPendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the pending bindings of an included binding from within this one's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.runPendingBindings();
        }
    }

    /** Makes {@code included} send its rebinds through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Records this binding on its root so getBinding / DataBindingUtil.getBinding find it. */
    protected void setRootTag(View view) {
        register(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            register(view, this);
        }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    // ---------------------------------------------------------------- field registrations

    /**
     * Observes {@code liveData} in slot {@code localFieldId} (replacing what the slot observed);
     * a change calls onFieldChange(localFieldId, liveData, 0). Returns true if the slot changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        registeringLiveData = true;
        try {
            return updateSlot(localFieldId, liveData, FieldListener.LIVE_DATA);
        } finally {
            registeringLiveData = false;
        }
    }

    /** Same as updateLiveDataRegistration; generated code in this app also calls it by this name. */
    protected boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** Observes property changes of {@code observable} in slot {@code localFieldId}. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateSlot(localFieldId, observable, FieldListener.PROPERTY);
    }

    /** Observes list changes of {@code list} in slot {@code localFieldId} (reported with field id 0). */
    protected boolean updateRegistration(int localFieldId, ObservableList list) {
        return updateSlot(localFieldId, list, FieldListener.LIST);
    }

    private boolean updateSlot(int localFieldId, Object target, int kind) {
        FieldListener current = fieldListeners[localFieldId];
        if (target == null) {
            if (current == null) {
                return false;
            }
            current.detach();
            fieldListeners[localFieldId] = null;
            return true;
        }
        if (current != null) {
            if (current.target == target) {
                return false;
            }
            current.detach();
        }
        FieldListener listener = new FieldListener(this, localFieldId, kind);
        fieldListeners[localFieldId] = listener;
        listener.attach(target, lifecycleOwner);
        return true;
    }

    private void onSlotChanged(int localFieldId, Object sender, int fieldId) {
        // LiveData hands its current value to a new observer at once; the binding reads the value
        // right after registering, so that first call is not a change.
        if (registeringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /** Listener for one slot; it holds the binding weakly so observables can outlive views. */
    private static final class FieldListener extends ObservableList.OnListChangedCallback<ObservableList>
            implements Observer<Object> {
        static final int PROPERTY = 0;
        static final int LIST = 1;
        static final int LIVE_DATA = 2;

        final WeakReference<ViewDataBinding> bindingRef;
        final int localFieldId;
        final int kind;
        Object target;
        private final Observable.OnPropertyChangedCallback propertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(sender, propertyId);
                    }
                };

        FieldListener(ViewDataBinding binding, int localFieldId, int kind) {
            this.bindingRef = new WeakReference<ViewDataBinding>(binding);
            this.localFieldId = localFieldId;
            this.kind = kind;
        }

        @SuppressWarnings("unchecked")
        void attach(Object newTarget, LifecycleOwner owner) {
            target = newTarget;
            switch (kind) {
                case PROPERTY:
                    ((Observable) newTarget).addOnPropertyChangedCallback(propertyCallback);
                    break;
                case LIST:
                    ((ObservableList) newTarget).addOnListChangedCallback(this);
                    break;
                default:
                    if (owner != null) {
                        ((LiveData<Object>) newTarget).observe(owner, this);
                    }
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        void detach() {
            Object old = target;
            target = null;
            if (old == null) {
                return;
            }
            switch (kind) {
                case PROPERTY:
                    ((Observable) old).removeOnPropertyChangedCallback(propertyCallback);
                    break;
                case LIST:
                    ((ObservableList) old).removeOnListChangedCallback(this);
                    break;
                default:
                    ((LiveData<Object>) old).removeObserver(this);
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        void ownerChanged(LifecycleOwner owner) {
            if (kind != LIVE_DATA || target == null) {
                return;
            }
            LiveData<Object> liveData = (LiveData<Object>) target;
            liveData.removeObserver(this);
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = bindingRef.get();
            if (binding == null) {
                detach();
                return;
            }
            if (target == sender) {
                binding.onSlotChanged(localFieldId, sender, fieldId);
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(target, 0);
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start. */
    private static final class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> bindingRef;

        StartObserver(ViewDataBinding binding) {
            bindingRef = new WeakReference<ViewDataBinding>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = bindingRef.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
            } else {
                binding.executePendingBindings();
            }
        }
    }

    // ---------------------------------------------------------------- root registry

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** R.id.dataBinding of the app's resources (package androidx.databinding.library), or 0. */
    private static synchronized int rootTagKey() {
        if (rootTagKey == -1) {
            int key = 0;
            try {
                key = Class.forName("androidx.databinding.library.R$id").getField("dataBinding").getInt(null);
            } catch (ReflectiveOperationException e) {
                key = 0;
            } catch (LinkageError e) {
                key = 0;
            }
            rootTagKey = key;
        }
        return rootTagKey;
    }

    private static void register(View view, ViewDataBinding binding) {
        int key = rootTagKey();
        if (key != 0) {
            view.setTag(key, binding);
        } else {
            UNTAGGED_ROOTS.put(view, binding);
        }
    }

    /** The binding registered on this root view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        int key = rootTagKey();
        if (key != 0) {
            Object tag = view.getTag(key);
            return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
        }
        return UNTAGGED_ROOTS.get(view);
    }

    // ---------------------------------------------------------------- view mapping

    /** Which included layouts each bound view group holds, by binding index. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at binding index {@code index} has, among its children, included layouts named
         * {@code layouts}; each one's binding goes to {@code indexes[i]}, bound as {@code layoutIds[i]}.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the views under {@code root}: the root tagged "layout/..._0" goes to index 0, a view
     * tagged "binding_N" to index N, an untagged view whose id is a key of {@code viewsWithIds} to
     * the mapped index, and an included layout listed in {@code includes} is bound on its own
     * (DataBindingUtil) with its binding at the listed index.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
                                       IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(asComponent(bindingComponent), root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** As above for the several roots of a merge layout (root tags "layout/..._N" give index N). */
    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
                                       IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        DataBindingComponent comp = asComponent(bindingComponent);
        for (View root : roots) {
            mapView(comp, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static DataBindingComponent asComponent(Object component) {
        return component instanceof DataBindingComponent ? (DataBindingComponent) component : null;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG_PREFIX)) {
                int underscore = text.lastIndexOf('_');
                index = underscore < 0 ? -1 : parseIndex(text, underscore + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else {
            index = -1;
            int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                int mapped = viewsWithIds.get(id, -1);
                if (mapped >= 0 && mapped < bindings.length && bindings[mapped] == null) {
                    bindings[mapped] = view;
                    index = mapped;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean hasIncludes = includes != null && index >= 0 && index < includes.layouts.length
                && includes.layouts[index] != null;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            if (hasIncludes) {
                int used = bindInclude(component, group, i, bindings, includes, index);
                if (used > 0) {
                    i += used - 1;
                    continue;
                }
            }
            mapView(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * Binds the included layout whose root is child {@code first} of {@code group}, if it is one
     * listed for the group. A merge layout's roots ("..._0", "..._1", ...) are bound together.
     * Returns the number of children used, 0 if the child is not a listed include.
     */
    private static int bindInclude(DataBindingComponent component, ViewGroup group, int first, Object[] bindings,
                                   IncludedLayouts includes, int groupIndex) {
        String name = includedName(group.getChildAt(first).getTag());
        if (name == null) {
            return 0;
        }
        String[] names = includes.layouts[groupIndex];
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[groupIndex][k];
            if (!name.equals(names[k]) || bindings[slot] != null) {
                continue;
            }
            int layoutId = includes.layoutIds[groupIndex][k];
            String firstTag = (String) group.getChildAt(first).getTag();
            int run = 1;
            if (firstTag.endsWith("_0")) {
                String stem = firstTag.substring(0, firstTag.length() - 1);
                while (first + run < group.getChildCount()
                        && (stem + run).equals(group.getChildAt(first + run).getTag())) {
                    run++;
                }
            }
            if (run == 1) {
                bindings[slot] = DataBindingUtil.bind(component, group.getChildAt(first), layoutId);
            } else {
                View[] roots = new View[run];
                for (int r = 0; r < run; r++) {
                    roots[r] = group.getChildAt(first + r);
                }
                bindings[slot] = DataBindingUtil.bind(component, roots, layoutId);
            }
            return run;
        }
        return 0;
    }

    /** "layout/name_0" (or "layout-xx/name_0") to "name"; null for other tags. */
    private static String includedName(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash + 1) {
            return null;
        }
        return text.substring(slash + 1, underscore);
    }

    private static int parseIndex(String text, int start) {
        int value = 0;
        int end = start;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            value = value * 10 + (text.charAt(end) - '0');
            end++;
        }
        return end == start ? -1 : value;
    }

    // ---------------------------------------------------------------- static helpers

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return AppCompatResources.getDrawable(view.getContext(), resourceId);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    /** The element at {@code index}, or null when the list is null or the index is out of range. */
    public static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
