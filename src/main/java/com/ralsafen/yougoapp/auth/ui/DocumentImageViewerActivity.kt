/*
 * Shows one document image full screen in a zoomable PhotoView. onCreate sets a localized title
 * and a back icon that finishes the activity. It then has Glide load the "image" extra: as a file
 * path when the "local" extra is true, and otherwise as a plain string model.
 */
package com.ralsafen.yougoapp.auth.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.github.chrisbanes.photoview.PhotoView
import com.ralsafen.yougoapp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class DocumentImageViewerActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_image_viewer)
        findViewById<AppCompatTextView>(R.id.tvTitle).setText(
            LocalizedStrings.getString(
                StringKeys.kycViewDoc()
            )
        )
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener {
            finish()
        }

        // The loader drawable is shown as a thumbnail until the real image arrives. fitCenter
        // scales the image to fit inside the view without cropping.
        Glide.with(this).asDrawable()
            .load(if(intent.getBooleanExtra("local", false))File(intent.getStringExtra("image")) else intent.getStringExtra("image")).fitCenter()
            .thumbnail(Glide.with(this).load(R.drawable.loader))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's default handling, and nothing
                    // else reacts to it here.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Resets the scale type to FIT_CENTER once the drawable is ready. Returning
                    // false lets Glide still set the drawable into the view itself.
                    val imageView : PhotoView = findViewById(R.id.photoView)
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                    return false
                }
            })
            .into(findViewById<PhotoView>(R.id.photoView))
    }
}
