/*
 * Base dialog fragment that passes its dialog window, which may be null, to the injected
 * WindowBinder at the start of each onCreateView, before the default view creation.
 */
package ch.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

abstract class AppFragment : DialogFragment() {
    @Inject
    lateinit var securityService: WindowBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        securityService.bind(dialog?.window)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
