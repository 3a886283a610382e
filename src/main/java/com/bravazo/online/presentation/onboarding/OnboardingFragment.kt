/*
 * Shows one onboarding page by reading a drawable id and a title from its arguments and placing
 * them in the image and text views. One factory builds the bundle from raw values, and the other
 * takes a bundle the caller has built; the adapter uses the second. If a key is missing, the first
 * page's image and text are used.
 */
package com.bravazo.online.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bravazo.online.R

class OnboardingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults apply only when a key is absent. If arguments is null, both values are null and
        // the views keep their layout content.
        val title = arguments?.getString("title", getString(R.string.onboarding_text_1))
        val img = arguments?.getInt("img", R.drawable.img_onboarding)

        img?.let {
            view.findViewById<ImageView>(R.id.imgBanner)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
        }
        title?.let {
            view.findViewById<TextView>(R.id.tvOnboardingInfo).text = it
        }
    }

    companion object {
        fun newInstance(img: Int, title: String): OnboardingFragment {
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putInt("img", img)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The bundle must use the "img" and "title" keys, otherwise the defaults show.
         */
        fun newInstance(bundle: Bundle): OnboardingFragment {
            val fragment = OnboardingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
