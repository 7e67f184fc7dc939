/*
 * Binds one banner image: it loads the image named by the link model and, on click, opens the
 * model's click URL with an ACTION_VIEW intent when the source's index is 1. setSource and
 * setLinkModel store their value, set bit 0x1 or 0x2 and request a rebind. executeBindings reloads
 * the image on 0x2 or the 0x4 full refresh. That refresh, set by invalidateAll, also attaches the
 * click listener and calls the RTL mirroring helper.
 */
package app.databinding2

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import app.model2.BannerDataItem
import app.ui.listeners.PositionedClickListener
import app.home.landing.LandingPageFragment

/**
 * Zero observed LiveData slots, so onFieldChange never has a change to handle.
 */
open class WebsiteLinkBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ImageItemBinding(bindingComponent, root, 0, bindings[1] as AppCompatImageView?), PositionedClickListener.PositionClickCallback {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val clickCallback: View.OnClickListener

    init {
        imageView.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.clickCallback = PositionedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reads both variables at click time. A null or blank URL does nothing.
     */
    final override fun onItemClick(position: Int, view: View) {
        val indexHolder = mIndexHolder
        val linkModel = mLinkModel

        // only the entry with index 1 opens the banner link
        if (indexHolder != null && indexHolder.index == 1 && linkModel != null) {
            val clickUrl = linkModel.bannerClickUrl
            if (!clickUrl.isNullOrBlank()) {
                val bannerClickUrl = linkModel.bannerClickUrl!!
                val listenerBannerClickUrl = if (!bannerClickUrl.startsWith("http://") && !bannerClickUrl.startsWith("https://")) {
                    "http://" + linkModel.bannerClickUrl
                } else {
                    bannerClickUrl
                }

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(listenerBannerClickUrl)

                indexHolder.getLandingPage().startActivity(intent, null)
            }
        }
    }

    /**
     * 6 is 0x4|0x2, so the image reloads after a full refresh or a new link model. A new source
     * (0x1) changes no view, because the click reads mIndexHolder directly. With no link model, a
     * null image name is passed to the loader.
     */
    public override fun executeBindings() {

        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val linkModel = mLinkModel
        val listenerBannerImageName: String? = if ((dirtyFlags and 6L) != 0L && linkModel != null) linkModel.bannerImage else null

        if ((dirtyFlags and 4L) != 0L) {
            this.imageView.setOnClickListener(clickCallback)
            ViewUtils.mirrorForRtl(this.rootLayout)
        }

        if ((dirtyFlags and 6L) != 0L) {
            ViewUtils.loadImageWithPlaceholder(this.imageView, listenerBannerImageName, null)
        }
    }

    fun setSource(indexHolder: LandingPageFragment.IndexHolder?) {
        this.mIndexHolder = indexHolder
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    fun setLinkModel(linkModel: BannerDataItem?) {
        this.mLinkModel = linkModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldID: Int, `object`: Any?, fieldID: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setSource(variable as LandingPageFragment.IndexHolder?)
            }
            18 -> {
                setLinkModel(variable as BannerDataItem?)
            }
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 0x4 is the full-refresh bit here; it lies in both masks executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null
    }
}
