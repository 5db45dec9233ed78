/*
 * Shows a dialog that loads one image from a URL into a TouchImageView and closes when the close
 * button is tapped. newInstance stores the caller's bundle as the fragment arguments.
 * onViewCreated then reads the "staffMedicalImage" entry into imageUrl and loads it. onStart
 * stretches the dialog window to full size once that window exists.
 */
package app.staff.certificate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.widget.TouchImageView

class StaffCertificateDialog : DialogFragment() {

    companion object {
        /**
         * The bundle should carry a "staffMedicalImage" string, because onViewCreated reads only
         * that key.
         */
        fun newInstance(bundle: Bundle) = StaffCertificateDialog().also {
            it.arguments = bundle
        }
    }

    /**
     * While this is null, loadCertificateImage does nothing and the image view stays empty.
     */
    private var imageUrl: String? = null

    private fun loadCertificateImage(root: View) {

        imageUrl?.let {
            ImageLoader.loadImage(requireContext(), it, root.findViewById<TouchImageView>(R.id.ivMedicalCertificate))
        }
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.staff_certificate_image_layout, container, false)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        // This runs in onStart because the dialog's window is available by then. Setting both
        // dimensions to MATCH_PARENT makes it fill the screen, and the gravity pins it to the
        // bottom.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            attributes.gravity = Gravity.BOTTOM
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments exist, they overwrite any earlier setImageUrl call. A missing key yields
        // an empty string rather than null, so the loader is still called.
        arguments?.let {
            setImageUrl(it.getString("staffMedicalImage", ""))
        }

        loadCertificateImage(view)

        view.findViewById<ImageButton>(R.id.ivCloseDialog).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
