/*
 * Shows the first mod of the shared list with its title, tags, image and HTML description, plus a
 * button that hands that mod to ModInstaller. The lazy binding inflates the layout once per
 * fragment instance, so every onCreateView returns the same views. While the view is created, an
 * AdMob banner is requested, and its handler shares one flag with the Yandex banner's handler.
 * After that, the view model's isLoaded value drives the screen: true fills in the first mod, and
 * false shows an error.
 */
package com.pelranex.wichop.ui.fragment.home

import ads.AdMobBannerListener
import ads.BannerLoadHandler
import ads.BannerVisibilityHandler
import ads.TrueSupplier
import ads.YandexBannerListener
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.AdView
import com.pelranex.wichop.ui.MainActivity
import com.squareup.picasso.Picasso
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import databinding.FragmentHomeBinding
import html.HtmlSource
import install.ModInstaller
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.install.ModsViewModel
import smart.addons.guns.R

class HomeFragment : Fragment() {

    /**
     * Cancelled together with its children in onDetach; while it is null there is nothing to
     * cancel.
     */
    var job: Job? = null

    /**
     * Same ModsViewModel instance that MainActivity holds, since both are scoped to the activity.
     */
    val homeViewModel: ModsViewModel by activityViewModels()

    /**
     * Inflated without a parent, then each child is checked before FragmentHomeBinding is built,
     * so a layout missing any of the eleven IDs fails on the first access to binding.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)

        // Looks up a child of the home layout, failing on the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val banner = findRequiredView<FrameLayout>(R.id.banner)
        val description = findRequiredView<TextView>(R.id.description)
        val descriptionTitle = findRequiredView<TextView>(R.id.description_title)
        val image = findRequiredView<ImageView>(R.id.image)
        val installBtn = findRequiredView<Button>(R.id.install_btn)
        val openBtn = findRequiredView<AppCompatButton>(R.id.open_btn)
        val progressBar = findRequiredView<ProgressBar>(R.id.progressBar)
        val spinKit = findRequiredView<SpinKitView>(R.id.spin_kit)
        val spinKitText = findRequiredView<TextView>(R.id.spin_kit_text)
        val tags = findRequiredView<TextView>(R.id.tags)
        val title = findRequiredView<TextView>(R.id.title)

        FragmentHomeBinding(
            view as ConstraintLayout, banner, description, descriptionTitle, image, installBtn,
            openBtn, progressBar, spinKit, spinKitText, tags, title
        )
    }

    /**
     * Returns the install controls to their idle state: the open button and progress bar are
     * hidden, and the install button is enabled with its default label. Nothing changes once the
     * fragment is detached.
     */
    fun resetInstallButton() {
        if (!isDetached) {
            binding.openBtn.isVisible = false
            binding.progressBar.isVisible = false

            binding.installBtn.isEnabled = true
            binding.installBtn.text = getString(R.string.home_install_btn)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as MainActivity).navView.isVisible = true

        val root: FrameLayout? = binding.banner
        if (root != null) {
            val context = root.context
            // Converts the screen width from pixels to dp for both ad sizes; for example, 1080 px
            // at density 2.75 gives 392.7, truncated to 392 dp.
            val width = (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt()
            val adMobBanner = AdView(root.context)
            val yandexBanner = BannerAdView(root.context)
            var shown = false
            // The banner handlers share this flag in place of shown.
            val flag = Ref.BooleanRef()

            // Shows the Yandex banner unless another banner is already shown
            val onYandexResult = { loaded: Boolean ->
                if (loaded && !shown) {
                    shown = true
                    root.removeAllViews()
                    root.addView(yandexBanner)
                }
            }

            val yandexRequest = AdRequest.Builder().build()
            yandexBanner.setAdSize(AdSize.stickySize(width))
            yandexBanner.setAdUnitId("R-M-0000000-0")
            yandexBanner.setBannerAdEventListener(YandexBannerListener(BannerVisibilityHandler(flag, TrueSupplier, root, yandexBanner)))

            // Shows the AdMob banner, falling back to Yandex when it fails to load
            val onAdMobResult = { loaded: Boolean ->
                if (loaded) {
                    shown = true
                    root.removeAllViews()
                    root.addView(adMobBanner)
                } else {
                    yandexBanner.loadAd(yandexRequest)
                }
            }

            // Adaptive inline size using the screen's dp width, with the height capped at 55 dp.
            val adMobSize = com.google.android.gms.ads.AdSize.getInlineAdaptiveBannerAdSize(width, 55)
            adMobBanner.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            adMobBanner.setAdSize(adMobSize)
            val adMobRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            // The Yandex banner and its request are handed to the AdMob handler; this method
            // itself starts only the AdMob load.
            adMobBanner.adListener = AdMobBannerListener(BannerLoadHandler(flag, TrueSupplier, root, adMobBanner, yandexBanner, yandexRequest))
            adMobBanner.loadAd(adMobRequest)
        }

        homeViewModel.isLoaded.observe(viewLifecycleOwner) {
            // A true value with an empty list hides the spinner and fills in nothing else.
            if (it) {
                binding.spinKit.isVisible = false
                binding.spinKitText.isVisible = false

                if (homeViewModel.modList.isNotEmpty()) {
                    binding.installBtn.isVisible = true
                    binding.descriptionTitle.isVisible = true
                    val item = homeViewModel.modList[0]

                    binding.title.text = item.title.text
                    var tags = ""
                    item.tags.forEach { tag ->
                        tags = tags.plus(tag).plus(", ")
                    }
                    // Each tag was followed by a comma and a space, so the last two characters are
                    // cut. For example, tags a and b give "a, b, ", and removeRange(4, 6) leaves
                    // "a, b". With no tags the string stays empty.
                    binding.tags.text = if (tags.isEmpty()) tags else tags.removeRange(tags.lastIndex - 1, tags.length)

                    // Picasso rejects an empty path, so no image is requested when the URL is
                    // empty.
                    if (item.media_url.isNotEmpty()) {
                        Picasso.get().load(item.media_url).into(binding.image, null)
                    }

                    // A new HtmlSource replaces the shared instance each time data arrives, and
                    // fromHtml receives it as the image getter for images in the description.
                    HtmlSource.instance = HtmlSource(requireContext())
                    HtmlSource.instance.html = item.content.text
                    val source = HtmlSource.instance
                    source.flags = 1
                    source.textView = binding.description
                    source.textView.text = Html.fromHtml(source.html, HtmlSource.instance, null)

                    binding.installBtn.setOnClickListener(View.OnClickListener {
                        // Installs the item captured from this emission, not whatever is first in
                        // the list at click time.
                        ModInstaller.install(this, item)
                    })
                }
            } else {
                // On failure the spinner is hidden but its text stays visible, now showing the
                // error message.
                binding.spinKit.isVisible = false
                binding.spinKitText.text = getString(R.string.error_loading)
            }
        }

        return binding.root
    }

    override fun onDetach() {
        job?.run {
            // Children are cancelled one by one before the job itself.
            children.forEach {
                it.cancel()
            }
            cancel()
        }

        super.onDetach()
    }
}
