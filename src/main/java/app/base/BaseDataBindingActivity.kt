package app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralsafen.yougoapp.base.BaseViewModel

/**
 * Base for screens whose layout is inflated through data binding and whose view model, when one is
 * created, is bound into that layout.
 */
abstract class BaseDataBindingActivity<V : BaseViewModel, D : ViewDataBinding> : AppCompatActivity(), Refreshable {

    lateinit var mViewModel: V
    lateinit var mDataBinding: D

    open val viewModel: V
        get() = mViewModel
    val dataBinding: D
        get() = mDataBinding
    val binding: D
        get() = mDataBinding

    /**
     * For Sub-Class, Set layout resource ID on which you want to use **Data Binding**
     *
     * @return layoutRes of Child class
     */
    @LayoutRes
    open fun getLayoutRes(): Int = getLayoutRes2()

    @LayoutRes
    open fun getLayoutRes2(): Int = layoutId()

    @LayoutRes
    open fun layoutId(): Int = 0

    /**
     * For Sub-Class, Set **BR** ID from **BR** Class to Set View-Model in XML for data-binding
     *
     * @return Id of Child class
     */
    open fun getVariableId(): Int? = null

    open fun createViewModel(): V? = null

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    override fun refresh() {}

    fun findCachedViewById(id: Int): View? = findViewById(id)
    fun findCachedView(id: Int): View? = findViewById(id)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: D = DataBindingUtil.setContentView(this, getLayoutRes())
        mDataBinding = binding
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        mDataBinding.setLifecycleOwner(this)
        // createViewModel() is called twice, so it must return the same kind of instance each
        // time; when it returns null, mViewModel stays uninitialised and variableId is never read.
        if (createViewModel() != null) {
            mViewModel = createViewModel()!!
            // variableId must be non-null whenever createViewModel() returns non-null, or this
            // throws.
            mDataBinding.setVariable(getVariableId()!!, mViewModel)
        } else if (getVariableId() != null) {
            // screens that override viewModel instead of createViewModel()
            runCatching { viewModel }.getOrNull()?.let { mDataBinding.setVariable(getVariableId()!!, it) }
        }
        initView()
        initViews()
        setupViews()
        // refresh() runs after binding and view model are set, so it may use both.
        refresh()
    }
}
