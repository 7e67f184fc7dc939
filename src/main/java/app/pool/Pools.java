package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.List;

/**
 * 생성기와 초기화기를 포함하는 Pool 을 만든다.
 */
public final class Pools {
    /**
     * Shared resetter that does nothing. Callers cast it to a raw Resetter so that one instance
     * can serve a pool of any element type.
     */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object o) {
        }
    };

    /**
     * 객체풀을 반환한다.
     *
     * @param $capacity 최대 크기
     * @param $factory  객체 생성기
     * @param <T>       자료형
     * @return Pool
     */
    public static <T extends Poolable> Pool<T> create(int $capacity, Factory<T> $factory) {
        // The raw cast lets the Object resetter stand in for Resetter<T>. Objects in this pool are
        // therefore returned without any state reset.
        return wrap(new SynchronizedPool($capacity), $factory, (Resetter) noOpResetter);
    }

    /**
     * ArrayList 풀을 반환한다.
     *
     * @param <T> 자료형
     * @return Pool
     */
    public static <T> Pool<List<T>> createListPool() {
        // List pools have a fixed capacity of 20. Each list is cleared by ListResetter before it
        // is offered back.
        return wrap(new SynchronizedPool(20), new ListFactory(), new ListResetter());
    }

    /**
     * Pool 을 반환한다.
     *
     * @param $pool     풀
     * @param $factory  객체 생성기
     * @param $resetter 객체 초기화기
     * @param <T>       자료형
     * @return Pool
     */
    public static <T> Pool<T> wrap(Pool<T> $pool, Factory<T> $factory, Resetter<T> $resetter){
        return new FactoryPool<T>($pool, $factory, $resetter);
    }

    public static interface Poolable {
        /**
         * {@linkplain Releasable} 를 반환한다.
         *
         * @return releasable
         */
        Releasable getReleasable();
    }

    public static interface Factory<T> {
        /**
         * 새로운 객체를 생성한다.
         *
         * @return 객체
         */
        T create();
    }

    public static interface Resetter<T> {
        /**
         * 풀에 반환 시 객체의 상태를 초기화 한다.
         *
         * @param tItem 객체
         */
        void reset(T tItem);
    }

    /**
     * Wraps another pool. Empty takes fall back to the factory, and every return is reset first.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * 객체를 획득한다.<br/>
         * 풀에 객체가 없다면 새로 객체를 즉석 작성한다.<br/>
         * {@link Poolable} 객체인 경우 {@link #release(Object)} 가 호출될 때까지 <tt>released flag</tt> 는 <tt>false</tt> 가 된다.
         *
         * @return poolable
         */
        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            // A null from the wrapped pool means nothing is stored, so the factory supplies a new
            // object. This method returns null only if the factory does.
            T result = pool.acquire();
            if (null == result) {
                result = factory.create();
                // The check skips building the log string unless verbose logging is enabled for
                // this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Clearing the flag makes checkReleased pass again for a reused object. The cast holds
            // because ReleasableHolder is the only Releasable subclass.
            if (result instanceof Poolable) ((Releasable.ReleasableHolder) (((Poolable) result).getReleasable())).released = false;
            return result;
        }

        /**
         * 객체를 반환한다.<br/>
         * 반환하기 전에 객체의 상태를 초기화 한다.<br/>
         * {@link Poolable} 인 경우 <tt>released flag</tt> 가 <tt>true</tt> 가 된다.
         *
         * @param poolable 객체
         * @return success
         */
        @Override
        @SuppressWarnings("unchecked")
        public boolean release(T poolable) {
            boolean result;
            // The flag is set before the wrapped pool is offered the object. It stays true even
            // when that pool rejects the object and returns false.
            if (poolable instanceof Poolable) ((Releasable.ReleasableHolder) (((Poolable) poolable).getReleasable())).released = true;
            // Resetting before the hand-back means any object taken later from the pool starts in
            // its reset state.
            resetter.reset(poolable);
            result = pool.release(poolable);
            return result;
        }

    }

}
