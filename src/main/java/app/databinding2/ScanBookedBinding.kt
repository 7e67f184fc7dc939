/*
 * Binds the booked-event QR scanner screen, where the only live binding is a click listener on the
 * flash button that toggles the camera flash through the handler's event screen. Setting the
 * handler ORs in bit 0x1 and requests a rebind. executeBindings, however, acts only on bit 0x2,
 * which only invalidateAll sets, so the listener is attached once after init. On a tap,
 * onItemClick reads mHandler at that moment, flips the flashLightStatus LiveData and swaps the
 * flash icon. It then enables or disables the flash through the scanner controller when one is
 * available.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.SurfaceView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.barcode.BarcodeScannerController
import app.ui.listeners.PositionedClickListener
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.event.ui.ScanQRCodeBookedEvent

/**
 * mapBindings fills nine slots: eight go to the base class, and slot 0 is kept as rootLayout in
 * init. The base is told it observes no fields, so onFieldChange always returns false.
 */
public class ScanBookedBinding private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) : ScanQrBinding2(e1, view, 0
        , os[8] as AppCompatButton
       , os[7] as AppCompatButton
       , os[4] as SurfaceView
       , os[6] as AppCompatTextView
       , os[1] as AppCompatImageView
       , os[5] as LinearLayout
       , os[3] as AppCompatImageView
       , os[2] as LinearLayout
) , PositionedClickListener.PositionClickCallback {
    public val rootLayout: RelativeLayout

    /** The base class's flash button (its constructor's fifth view). */
    private val flashButton get() = backButton
    public val mClickListener: View.OnClickListener

    /**
     * Slots 2 to 8 are found through sViewsWithIds; the remaining views come from the layout's
     * binding tags.
     */
    constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 9, sIncludes, sViewsWithIds))


    /**
     * The position is ignored because only one listener exists. The tap does nothing without a
     * handler or on a device whose deviceHasCameraFlash is false. Both LiveData values must be
     * non-null, or the !! throws.
     */
    public override fun onItemClick(position: Int, view: View) {
				  val  handler = mHandler
				if(handler != null){
						   val hasFlash: Boolean = handler.bookedEvent.viewModel.deviceHasCameraFlash.value!!
	if (hasFlash) {
		val isFlashOn: Boolean = handler.bookedEvent.viewModel.flashLightStatus.value!!
		if (isFlashOn) {
				   handler.bookedEvent.viewModel.flashLightStatus.value = false
			handler.bookedEvent.findViewById<AppCompatImageView>(R.id.flash_btn)!!.setImageResource(R.drawable.flash_off)

			// If getScannerController returns null, the status and icon still flip while the flash
			// hardware is left as it was.
			val controller: BarcodeScannerController? = ScanQRCodeBookedEvent.getScannerController(handler.bookedEvent)
			controller?.disableFlash()
		} else {
			handler.bookedEvent.findViewById<AppCompatImageView>(R.id.flash_btn)!!.setImageResource(R.drawable.flash_on)
				   handler.bookedEvent.viewModel.flashLightStatus.value = true
			val controller: BarcodeScannerController? = ScanQRCodeBookedEvent.getScannerController(handler.bookedEvent)
			controller?.enableFlash()
		}
	}
						}
}
    protected override fun executeBindings() {
        val  dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // A handler change sets only 0x1, so it does not reattach the listener; the tap path reads
        // mHandler itself.
        if ((dirtyFlags and 0x2L) != 0L) {

                this.flashButton.setOnClickListener(mClickListener)
        }
    }

    // dirty flag
    public var  mDirtyFlags: Long = -1L
    /**
     * Notifies property id 2, the id that setVariable routes to this setter.
     */
    public override fun setHandler(Handler: ScanQRCodeBookedEvent.CameraCallback?) {
        this.mHandler = Handler
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(2)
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
     * Sets exactly 0x2, the one bit executeBindings tests.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            return false
    }
    /**
     * Only id 2 is accepted; other ids return false so the caller knows the variable does not
     * belong to this layout.
     */
    public override fun setVariable(variableId: Int, Value: Any?): Boolean  {
        when (variableId) {
            2 -> {
                setHandler(Value as ScanQRCodeBookedEvent.CameraCallback?)

            }
            else -> {
                return false
            }
        }
        return true
    }

	companion object {
   private val sIncludes:ViewDataBinding.IncludedLayouts? = null
    val sViewsWithIds:SparseIntArray = SparseIntArray()
    init {

    sViewsWithIds.put( R.id.top_view, 2)
        sViewsWithIds.put( R.id.iv_back, 3)
        sViewsWithIds.put( R.id.camera_view, 4)
        sViewsWithIds.put( R.id.info, 5)
        sViewsWithIds.put( R.id.code_info, 6)
        sViewsWithIds.put( R.id.btn_start_stop, 7)
        sViewsWithIds.put( R.id.btn_restart_activity, 8)
	}
}
    /**
     * flashButton resolves through the base class, whose constructor has already run before this
     * block, so its views are in place when their tags are cleared.
     */
    init {
        mClickListener=  PositionedClickListener(this,  1)
		this.flashButton.setTag(null) 
		rootLayout =  os[0] as RelativeLayout
		this.rootLayout.setTag(null) 
		view.setTag(androidx.databinding.library.R.id.dataBinding, this) 
		invalidateAll() 
}
}
