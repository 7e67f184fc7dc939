package com.ralsafen.yougoapp.utils.pdfrender

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view of the PDF dialog layout (dialog_pdf_load); the binding only holds it. */
class PdfRendererView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
