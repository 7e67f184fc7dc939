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
import o0.d.a.p.a
import o0.d.a.p.n.r
import o0.d.a.t.e
import o0.d.a.t.j.h
import r1.b.k.l
import java.io.File

/**
 * Full-screen, zoomable viewer for a single document image, passed either as a file path or as a
 * remote reference.
 */
class DocumentImageViewerActivity : l(){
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

        o0.k.b.e.a.e.a(this).f()
            .load(if(intent.getBooleanExtra("local", false))File(intent.getStringExtra("image")) else intent.getStringExtra("image")).fitCenter()
            .thumbnail(o0.k.b.e.a.e.a(this).a_5(R.drawable.loader))
            .listener(object : e<Drawable> {
                override fun a(
                    exception: r?,
                    model: Any?,
                    target: h<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets the loader apply its normal failure handling to the
                    // target.
                    return false
                }

                override fun a(
                    resource: Drawable?,
                    model: Any?,
                    target: h<Drawable>?,
                    dataSource: a?,
                    isFirstResource: Boolean
                ): Boolean {
                    val imageView : PhotoView = findViewById(R.id.photoView)
                    // Resets the PhotoView scale type once the image has loaded; returning false
                    // still lets the loader set the drawable.
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                    return false
                }
            })
            .into(findViewById<PhotoView>(R.id.photoView))
    }
}
