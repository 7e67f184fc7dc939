/*
 * Displays the merchant's six document slots from UploadDocumentsViewModel and lets the user
 * attach a local file to a slot before submitting. DocumentSlotSelector records the slot in
 * pendingSlot and opens the system picker; onActivityResult copies the chosen content into the
 * cache directory and places an item with its path at that slot of the current document list.
 * Reassigning documents' value then lets UploadDocumentsObserver redraw the slots. The server's
 * list is loaded once in onCreate, behind the progress dialog.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.UploadDocumentsBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DocumentUploadResponse
import app.model2.UploadedDocumentsItem
import app.notification.bell.UploadDocumentsBellObserver
import app.notification.bell.UploadDocumentsObserver
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import com.ralsafen.yougoapp.retailer_distributor_module.viewModel.UploadDocumentsViewModel
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import java.io.File

/**
 * The merchant's six documents. A slot not yet on the server takes a picture or file chosen from
 * the device; submit uploads the chosen ones and shows the list the server then has.
 */
class UploadDocuments : AppCompatActivity() {

    lateinit var binding: UploadDocumentsBinding
    lateinit var viewModel: UploadDocumentsViewModel

    /** The slot a file is being chosen for. */
    private var pendingSlot = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upload_documents_layouts)
        viewModel = ViewModelProviders.of(this).get(UploadDocumentsViewModel::class.java)
        binding.lifecycleOwner = this
        // The layout's slots and submit button call this selector.
        binding.setListener(DocumentSlotSelector(this))
        binding.setViewModel(viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.uploadDocumentsTitle())
        // The toolbar icons here use inline lambdas: back finishes, the other two open
        // notifications and the points screen.
        findViewById<View>(R.id.ivStart).setOnClickListener { finish() }
        findViewById<View>(R.id.ivEndOptional).setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        findViewById<View>(R.id.ivEnd).setOnClickListener {
            startActivity(Intent(this, ShowYouGoPointAct::class.java))
        }
        BundleKeys.getBundleResults().observe(this, UploadDocumentsBellObserver<String>(this))

        // The observer is attached before loadDocuments, so the server's list reaches it; the same
        // observer also sees the local changes made in onActivityResult.
        viewModel.documents.observe(this, UploadDocumentsObserver(this))
        DialogHolder.showProgress(this)
        viewModel.loadDocuments()
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this screen's picker request with a picked result continues; a cancelled picker
        // changes nothing.
        if (requestCode != PICK_DOCUMENT || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val slot = pendingSlot
        // pendingSlot starts at -1, so a result arriving without a slot chosen in this activity's
        // lifetime is dropped.
        if (slot !in 0..5) return
        // A copy that fails returns null and leaves the slot as it was.
        val file = copyToCache(uri, slot) ?: return
        // With no list loaded yet, a new empty response is used and becomes documents' value.
        val current = viewModel.documents.value ?: DocumentUploadResponse()
        val list = current.uploadedDocuments
        // Pads with nulls up to the slot; a list of 2 with slot 4 gets nulls at 2, 3 and 4, and
        // then index 4 is replaced.
        while (list.size <= slot) list.add(null)
        // The item carries the cached file's name, a null second value and false, and filePath
        // points at the copy in the cache.
        val chosen = UploadedDocumentsItem(file.name, null, false)
        chosen.filePath = file.absolutePath
        list[slot] = chosen
        // The same object is set again, which is enough for LiveData to notify its observers.
        viewModel.documents.value = current
    }

    /** Copies the chosen content into the app's cache, where the upload reads it from. */
    private fun copyToCache(uri: Uri, slot: Int): File? = try {
        // Default name when the provider gives none; slot 3 gives "document3".
        var name = "document$slot"
        contentResolver.query(uri, null, null, null, null)?.use { c ->
            val column = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Only the part after the last '/' is kept, and empty, "." and ".." are refused;
            // "scans/id.pdf" becomes "id.pdf", while ".." keeps the default name.
            if (column >= 0 && c.moveToFirst()) c.getString(column)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let { name = it }
        }
        // The file sits directly in cacheDir, and a file already there with that name is
        // overwritten.
        val file = File(cacheDir, name)
        // If the provider opens no stream, the file is still returned, without the content being
        // copied into it.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** What the six slots and the submit button act for (see the binding). */
    class DocumentSlotSelector(val activity: UploadDocuments) {
        /** Lets the user choose a file for [slot], 0 to 5. */
        fun selectSlot(slot: Int) {
            // Stored before the picker opens, so onActivityResult knows which slot the returned
            // file is for.
            activity.pendingSlot = slot
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            activity.startActivityForResult(Intent.createChooser(intent, null), PICK_DOCUMENT)
        }
    }

    companion object {
        /**
         * The request code lets onActivityResult tell this picker's result from others.
         */
        private const val PICK_DOCUMENT = 41
    }
}
