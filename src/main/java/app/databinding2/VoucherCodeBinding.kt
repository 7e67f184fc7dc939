/*
 * Binds a voucher item, showing a VoucherCode's code and voucher type in two text views and wiring
 * two image views as click targets. setItem and invalidateAll set bits in mDirtyFlags.
 * executeBindings consumes those bits to refresh the texts and, on a full pass, to attach
 * listeners. Clicks reach onItemClick through PositionedClickListener with position 1 or 2:
 * position 1 copies the code to the clipboard and shows a toast, and position 2 passes the code to
 * DialogHolder.show.
 */
package app.databinding2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.VoucherCode
import app.ui.listeners.PositionedClickListener
import app.ui.dialog.DialogHolder

/**
 * mapBindings yields 5 slots. Slots 2 and 1 go to the superclass as its text views, while 0, 3 and
 * 4 stay here. The 0 passed up means no LiveData is observed, which is why onFieldChange always
 * returns false.
 */
class VoucherCodeBinding private constructor(bindingComponent: DataBindingComponent?, view: View, objects: Array<Any?>) : PaymentSummaryBinding(bindingComponent, view, 0, objects[2] as AppCompatTextView, objects[1] as AppCompatTextView), PositionedClickListener.PositionClickCallback {
    
    constructor(bindingComponent: DataBindingComponent?, view: View):this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds)) {
    }
    
    
    /**
     * Reads mItem at click time, so a click with no item bound does nothing in either branch.
     */
    override fun onItemClick(itemClick: Int, view: View){
        when(itemClick){
            1 -> {
                val voucherCode = mItem    
                if(voucherCode != null){
                    val code = voucherCode.code
                    val clipboard = root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is fixed; the code is the text that gets pasted.
                    val clip = ClipData.newPlainText("VoucherCode", code)
                    clipboard.setPrimaryClip(clip)
                    val msg = LocalizedStrings.getString(StringKeys.referFriendCodeCopied)
                    Toast.makeText(root.context,msg, Toast.LENGTH_SHORT).show()
                    
                }
            }
            2 -> {
                val voucherCode = mItem    
                if(voucherCode != null){
                    val code = voucherCode.code
                    val context = root.context
                    DialogHolder.show(context,code)
                }
            }
            
        }
    }
    /**
     * 0x1 means the item changed and 0x2 means a full invalidate. Init's invalidateAll overwrites
     * the starting -1 with 0x2.
     */
    var mDirtyFlags: Long  = -1 
    val mboundView0: LinearLayout 
    val mboundView3: AppCompatImageView 
    val mboundView4: AppCompatImageView 
    val mCallback1: View.OnClickListener 
    val mCallback2: View.OnClickListener 
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
        return false
    }
    override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 0x2L
            }
        requestRebind()
    }
    /**
     * Only id 18 is accepted, the same id setItem reports through notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (18 == variableId) {
                setItem(variable as VoucherCode?) 
        }
        
        else {
            variableSet = false
        }
            return variableSet
    }
    fun setItem(Item: VoucherCode?) {
            mItem = Item
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(18)
            super.requestRebind()
        }
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
        }
    override fun executeBindings(): Unit {
            var flags = 0L 
            synchronized(this) {
                flags = mDirtyFlags
                mDirtyFlags = 0
            }
            var voucherCodeVoucherType = null as String?
            var voucherCodeCode: String?  = null
            val item = mItem
            // True for an item change or a full pass (mask 3). When the item is null, both texts
            // are set to null, clearing the previous values.
            val itemNull = (flags and 3L) != 0L 
            if (itemNull) {
                if (item != null) {
                    voucherCodeVoucherType = item.voucherType
                    voucherCodeCode = item.code
                }
            }
            if (itemNull) {
                TextViewBindingAdapter.setText(this.textView6, voucherCodeCode)
                TextViewBindingAdapter.setText(this.textView5, voucherCodeVoucherType) 
            }
            // Listeners are attached only on a full invalidate, since mCallback1 and mCallback2
            // never change after init.
            if ((flags and 2L) != 0L) {
                this.mboundView3.setOnClickListener(this.mCallback1)
                this.mboundView4.setOnClickListener(this.mCallback2) 
            }
        }
    
    companion object {
        
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    init {
        textView6.setTag(null)
        textView5.setTag(null)
        mboundView0 = objects[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView3 = objects[3] as AppCompatImageView
        mboundView3.setTag(null)
        mboundView4 = objects[4] as AppCompatImageView
        mboundView4.setTag(null)
        setRootTag(view)
        // listeners
        mCallback1 = PositionedClickListener(this, 1)
        mCallback2 = PositionedClickListener(this, 2)
        invalidateAll()
    }
}
