/*
 * Binds the QR scan-and-pay screen: localized hint and note texts, RTL layout direction, two click
 * listeners (start scan and flash) and the flash button's visibility. That visibility follows the
 * view model's deviceHasCameraFlash LiveData. Setters and LiveData changes OR bits into
 * mDirtyFlags, and executeBindings swaps them to zero. Bit 0x8 (invalidateAll) drives the one-time
 * texts and listeners, while the 0xb mask (invalidateAll, model change or LiveData change) drives
 * the visibility. The two PositionedClickListeners carry positions 1 and 2; onItemClick dispatches
 * on that number and reads mHandler only at tap time.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.qrCode.ui.ScanQRCode
import com.ralsafen.yougoapp.qrCode.viewModel.ScanQrCodeViewModel
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.applyRtlDirection
import app.ui.listeners.PositionedClickListener
import app.barcode.BarcodeScannerController

/**
 * The 1 passed to the base is the count of observed fields, matching the single LiveData
 * registered under local id 0 in executeBindings.
 */
public class ScanQrBinding private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) : ScanQrCodeBinding(e1, view, 1
        , os[1] as AppCompatEditText
       , os[3] as AppCompatImageView
       , os[7] as RelativeLayout
       , os[6] as LinearLayout
       , os[9] as BottomNavigationView
       , os[8] as View
       , os[2] as AppCompatImageView
       , os[5] as View
) , PositionedClickListener.PositionClickCallback {
    /**
     * Both listeners are created once in init: position 1 starts a scan and position 2 toggles the
     * flash in onItemClick.
     */
    public val mStartScanListener: View.OnClickListener
    public val mFlashListener: View.OnClickListener

    public val rootLayout: ConstraintLayout
    public val noteText: AppCompatTextView

    /**
     * mapBindings fills ten slots: slots 5 to 9 come from sViewsWithIds and the rest from binding
     * tags.
     */
    constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 10, sIncludes, sViewsWithIds))


    /**
     * Position 1 asks the screen for a permission through ScanQRCode. Position 2 toggles the flash
     * when deviceHasCameraFlash allows it, and other positions do nothing. A missing handler turns
     * either tap into a no-op, and null LiveData values make the !! throw.
     */
    public override fun onItemClick(position: Int, view: View) {
        when(position){
			 1 -> {
				  val  handler = mHandler
				if(handler != null){
						   ScanQRCode.requestContactPermission(handler.scanQrCode)
						}
			}
			 2 -> {
				  val  handler = mHandler
				if(handler != null){
				  val hasFlash: Boolean = handler.scanQrCode.viewModel.deviceHasCameraFlash.value!!
	if (hasFlash) {
		val isFlashOn: Boolean = handler.scanQrCode.viewModel.flashLightStatus.value!!
		if (isFlashOn) {
				   handler.scanQrCode.viewModel.flashLightStatus.value = false
			val imageView:AppCompatImageView=handler.scanQrCode.findViewById<AppCompatImageView>(R.id.flash_btn)!!
			imageView.setImageResource(R.drawable.ic_flash_off_mono)
			// With no scanner controller, the status and icon still flip while the flash hardware
			// is untouched.
			val controller: BarcodeScannerController? = ScanQRCode.getScannerController(handler.scanQrCode)
			controller?.disableFlash()
		} else {
			handler.scanQrCode.findViewById<AppCompatImageView>(R.id.flash_btn)!!.setImageResource(R.drawable.ic_flash_mono)
				   handler.scanQrCode.viewModel.flashLightStatus.value = true
			val controller: BarcodeScannerController? = ScanQRCode.getScannerController(handler.scanQrCode)
			controller?.enableFlash()
		}
	}
				}
			}
		}
}
    protected override fun executeBindings() {
        // Declared var because the visibility branch below ORs extra bits into this local copy
        // after the shared flags were cleared.
        var  dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
		 var  scanPayMobileNumber: String? = null
		 var  scanPayNote: String? = null
            val  viewModel = mViewModel
		var viewModelGetLoading_vr: Int = 0
	var androidxDatabindingViewDataBindingSafeUnboxViewModelLoading: Boolean = false
	var viewModelLoading: LiveData<Boolean>? = null
        // 0xb is 0x8 | 0x2 | 0x1: a full invalidate, a new view model, or a change reported by the
        // observed LiveData.
        if ((dirtyFlags and 0xbL) != 0L) {
            

                if (viewModel != null) {
                    // read viewModel.deviceHasCameraFlash
                    viewModelLoading = viewModel.deviceHasCameraFlash
                }
                // Re-registers local field 0 on every such pass, so the binding watches the
                // current model's LiveData. With no model it passes null, which drops the earlier
                // observer.
                updateLiveDataRegistration(0, viewModelLoading)
            

            // safeUnbox turns a null value into false, so a missing model or an unset LiveData
            // hides the flash button.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(
                if (viewModelLoading != null) viewModelLoading.getValue() else null)
            if ((dirtyFlags and 0xbL) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags =  dirtyFlags or  0x20L
                }
                else {
                        dirtyFlags =  dirtyFlags or  0x10L
                }
            }
        }
                // the flash button is only shown on devices with a camera flash
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                    viewModelGetLoading_vr = View.VISIBLE
                } else {
                    viewModelGetLoading_vr = View.GONE
                }
        if ((dirtyFlags and 0x8L) != 0L) {
            

            // Bit 0x8 is set only by invalidateAll, so these strings are looked up once per
            // invalidate and not on model changes.
            StringKeys.scanPayMobileNumber()
                        scanPayMobileNumber = LocalizedStrings.get( "Key_Scan_Pay_Mobile_Number")

                        scanPayNote = LocalizedStrings.get( "Key_Scan_Pay_Note")
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            phoneEdit.setHint(scanPayMobileNumber)

            this.flashButton.setOnClickListener(mFlashListener)
                        rootLayout.applyRtlDirection()

            TextViewBindingAdapter.setText(this.noteText, scanPayNote)
            this.scanButton.setOnClickListener(mStartScanListener)
        }
        // The visibility is computed on every pass but applied only under the same 0xb mask that
        // read the LiveData. A handler-only change (0x4) therefore leaves it as it was.
        if ((dirtyFlags and 0xbL) != 0L) {
            this.flashButton.setVisibility(viewModelGetLoading_vr)
        }
    }

    // dirty flag
    public var  mDirtyFlags: Long = -1L
    /**
     * Sets bit 0x4, which no check in executeBindings covers; the new handler takes effect at the
     * next tap.
     */
    public override fun setHandler(Handler: ScanQRCode.BindingHandler?) {
        this.mHandler = Handler
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(2)
                super.requestRebind()
    }
    /**
     * Sets 0x2, so the next pass registers the new model's LiveData and recomputes the visibility.
     */
    public override fun setViewModel(viewModel: ScanQrCodeViewModel?) {
        this.mViewModel = viewModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(20)
                super.requestRebind()
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        return false
    }

    /**
     * Sets only 0x8, which both masks include, so one pass rebinds every view.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the deviceHasCameraFlash LiveData registered in executeBindings; any other
     * id is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object`  as  MutableLiveData<*>?
                return onChangeViewModel(fieldId)
            }
        }
            return false
    }
    /**
     * A LiveData value change arrives with fieldId 0. Returning true tells the library to schedule
     * a rebind, and bit 0x1 makes that pass re-read the value.
     */
    public fun onChangeViewModel(fieldId: Int): Boolean {
            when (fieldId) {
                0 -> {
                    synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
            }
        return false
    }
    /**
     * Accepts ids 20 and 2, the same ids the setters pass to notifyPropertyChanged.
     */
    public override fun setVariable(variableId: Int, Value: Any?): Boolean  {
        when (variableId) {
            20 -> {
                setViewModel(Value as ScanQrCodeViewModel?)

            }
            2 -> {
                setHandler(Value as ScanQRCode.BindingHandler?)

            }
            else -> {
                return false
            }
        }
        return true
    }

	companion object {
   private val sIncludes:ViewDataBinding.IncludedLayouts? = null
    /**
     * Maps five view ids to slots 5 to 9, all of which the constructor passes to the base class.
     */
    val sViewsWithIds:SparseIntArray = SparseIntArray()
    init {

    sViewsWithIds.put( R.id.toolbarScan, 5)
        sViewsWithIds.put( R.id.llPhoneNumber, 6)
        sViewsWithIds.put( R.id.frameSurface, 7)
        sViewsWithIds.put( R.id.scanLine, 8)
        sViewsWithIds.put( R.id.navigationqr, 9)
	}
}
    /**
     * phoneEdit, flashButton and scanButton are base-class views already stored by the base
     * constructor. invalidateAll comes last, after both listeners, rootLayout and noteText are
     * assigned, since executeBindings uses all of them.
     */
    init {
        mStartScanListener=  PositionedClickListener(this,  1)
 mFlashListener=  PositionedClickListener(this,  2)
		this.phoneEdit.setTag(null) 
		this.flashButton.setTag(null) 
		rootLayout =  os[0] as ConstraintLayout
		this.rootLayout.setTag(null) 
		noteText =  os[4] as AppCompatTextView
		this.noteText.setTag(null) 
		this.scanButton.setTag(null) 
		view.setTag(androidx.databinding.library.R.id.dataBinding, this) 
		invalidateAll() 
}
}
