package com.ralsafen.yougoapp.qrCode.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.config2.BundleKeys
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.ralsafen.yougoapp.R
import app.databinding2.CardBinding
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity as LoginActivity
import com.ralsafen.yougoapp.notification.ui.NotificationActivity as UserNotification
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct as UserRewards
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.PayloadDecoder
import app.glide.wrap.ScreenName
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.glide.wrap.loadImageWithPlaceholder as setImage
import app.qr.ui.NotificationBellObserver
import net.glxn.qrgen.core.exception.QRGenerationException

/**
 * This activity represent the screen of the user qr code or business qr code
 */
class ShowQrCode : AppCompatActivity() {
    lateinit var binding: CardBinding

    @SuppressLint("ClickableViewAccessibility", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.show_qr_code)
        binding.lifecycleOwner = this

        // set the text of this title
        this.findViewById<AppCompatTextView>(R.id.tvTitle).text =
            LocalizedStrings.getString(StringKeys.Key_Home_My_Qr_Code)

        // set the icon of back button and on click Listener
        this.findViewById<AppCompatImageView>(R.id.ivStart)
            .setImageResource(R.drawable.ic_back_white)
        this.findViewById<AppCompatImageView>(R.id.ivStart)
            .setOnClickListener {
                finish()
            }

        // if there is an user id that value is not empty that mean the user was login
        // so show the bell notification and points icons
        val isUserLogin: Boolean =
            SessionManager.getInstance().id?.isNotEmpty() == true

        if (isUserLogin) {
            // set icon of bell notification, the plain bell when the status is "0"
            if (BundleKeys.getBundleResults()
                    .value == "0"
            )
                this.findViewById<AppCompatImageView>(R.id.ivEndOptional)
                    .setImageResource(R.drawable.ic_bell_grey)
            else
                this.findViewById<AppCompatImageView>(R.id.ivEndOptional)
                    .setImageResource(R.drawable.ic_bell_with_notification_grey)

            //Image Point icon
            this.findViewById<AppCompatImageView>(R.id.ivEnd)
                .setImageResource(R.drawable.ic_yougo_points)
            // set image visible
            this.findViewById<AppCompatImageView>(R.id.ivEndOptional).visibility =
                View.VISIBLE
            this.findViewById<AppCompatImageView>(R.id.ivEnd).visibility =
                View.VISIBLE
        } else {
            // When logged out, the bell stays visible so tapping it can lead to the login page,
            // and the points icon is hidden.
            this.findViewById<AppCompatImageView>(R.id.ivEndOptional).visibility =
                View.VISIBLE
            this.findViewById<AppCompatImageView>(R.id.ivEnd).visibility =
                View.GONE
        }
        this.findViewById<AppCompatImageView>(R.id.ivEndOptional)
            .setOnClickListener {
                // Login is checked again on every tap, not taken from isUserLogin, because the
                // session can change while this screen is open.
                if (SessionManager.getInstance().id?.isNotEmpty() == true) {
                    startActivity(
                        Intent(
                            this@ShowQrCode,
                            UserNotification::class.java
                        )
                    )
                } else {
                    // if user not login go to login page
                    startActivity(
                        Intent(
                            this@ShowQrCode,
                            LoginActivity::class.java
                        )
                    )
                }
            }
        this.findViewById<AppCompatImageView>(R.id.ivEnd)
            .setOnClickListener {
                if (SessionManager.getInstance().id?.isNotEmpty() == true) {
                    startActivity(
                        Intent(
                            this@ShowQrCode,
                            UserRewards::class.java
                        )
                    )
                } else {
                    // if user not login go to login page
                    startActivity(
                        Intent(
                            this@ShowQrCode,
                            LoginActivity::class.java
                        )
                    )
                }
            }

        // check who is the user that login to show name
        // account types "2" and "4" show the commercial register
        if (SessionManager.getInstance().userAccountType == "2" || SessionManager.getInstance().userAccountType == "4")
            // Account types "2" and "4" show the commercial register in place of the name.
            this.findViewById<TextView>(R.id.tv_user_name).text =
                SessionManager.getInstance().commercialRegister
        // check if account who login is co-driver
        else if (SessionManager.getInstance().userAccountType == "1") {
            // if the name is blank show the co-driver number instead
            if (SessionManager.getInstance().name.isNullOrBlank())
                this.findViewById<TextView>(R.id.tv_user_name).text =
                    SessionManager.getInstance().codrvierNumber
            else
                this.findViewById<TextView>(R.id.tv_user_name).text =
                    SessionManager.getInstance().name
        }
        // other users
        else
            this.findViewById<TextView>(R.id.tv_user_name).text =
                SessionManager.getInstance().name
        // set the mobile number
        this.findViewById<AppCompatTextView>(R.id.tv_user_mobile).text =
            "(974) - " + SessionManager.getInstance().mobile

        // clip the profile image to its outline
        binding.profileImage.clipToOutline = true

        // load the profile image with a placeholder
        binding.profileImage.setImage(
            SessionManager.getInstance().imageURL,
            getDrawable(R.drawable.my_profile_b)
        )


        // set the qr_code
        try {
            // The payload is newline-separated with "#" between each key and its value, so a name
            // containing a newline or "#" would change how the lines split. A null session field
            // is written as the text "null".
            val strContent =
                "\nYOUGO\nmobile#${SessionManager.getInstance().mobile}\nUserName#${SessionManager.getInstance().name}\nUserId#${SessionManager.getInstance().id}\n"
            val code = PayloadDecoder().generatePayload(strContent)
            // Each byte is printed as two lowercase hex digits, unsigned so it never gets a minus
            // sign; bytes 0x0F and 0xA0 become "0fa0". If the payload is null, the text is null
            // too, and the encode below throws.
            val qrCodeText = code?.toUByteArray()?.joinToString("") { it.toString(16).padStart(2, '0') }
            // bitmap of qr code, black modules on white
            val bmp: Bitmap = try {
                // The 125 by 125 size is the smallest size asked for. The writer may return a
                // bigger matrix, so the bitmap size is read from the matrix and not from these
                // numbers.
                val matrix = QRCodeWriter().encode(
                    qrCodeText,
                    BarcodeFormat.QR_CODE,
                    125,
                    125,
                    hashMapOf<EncodeHintType, Any>()
                )
                val width = matrix.width
                val height = matrix.height
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    // Pixels are stored row by row, so pixel (x, y) sits at y * width + x. For
                    // width 125, (3, 2) is at index 253.
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                    it.setPixels(pixels, 0, width, 0, 0, width, height)
                }
            } catch (e: WriterException) {
                // The writer error is wrapped so that it is caught by the handler below like any
                // other failure.
                throw QRGenerationException("Failed to create QR image from text due to underlying exception", e)
            }
            findViewById<AppCompatImageView>(R.id.qr_image).setImageBitmap(bmp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // observe the notification status
        BundleKeys.getBundleResults().observe(this, NotificationBellObserver<String>(this))
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported on every resume, not just on creation, so coming back to this
        // screen is counted too.
        AnalyticsHelper.setCurrentScreen(this, ScreenName.MY_QR_CODE)
    }

    fun findView(id: Int): View? = findViewById(id)
}
