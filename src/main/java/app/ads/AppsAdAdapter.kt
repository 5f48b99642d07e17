/*
 * Feeds a RecyclerView with ads and picks a right-side or left-side layout from each ad's leftSide
 * flag. getItemViewType chooses the type and onCreateViewHolder builds the matching holder.
 * onBindViewHolder then fills it with the ad's name and image and wires clicks to the shared
 * callback. The right-side binding is put together by hand from looked-up child views and throws
 * as soon as one is absent.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.pelranex.wichop.logic.pojo.AppsAd
import com.pelranex.wichop.logic.pojo.AppsAdList

import com.squareup.picasso.Picasso

import binding.ItemAppsLeftBinding

import androidx.viewbinding.ViewBindings

import views.ItemAppsRightBinding

import smart.addons.guns.R

class AppsAdAdapter(
  var items: AppsAdList,
  clickListener: AdUrlOpener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Kept as a plain function type so the holders depend only on (AppsAd) -> Unit.
   */
  val clickListener: (AppsAd) -> Unit = clickListener

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * An ad with leftSide false maps to type 1 and is built from the right layout, while leftSide
   * true maps to 0.
   */
  override fun getItemViewType(position: Int): Int {
    return if(!items[position].leftSide) {
      1
    } else {
      LeftAdViewHolder.VIEW_TYPE_LEFT
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as AdViewHolder).bind(items[position], clickListener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    if(viewType == 1) {
      // Inflate the right-side item and look up its required child views
      val view = inflater.inflate(R.layout.item_apps_right, parent, false)
      // missingId follows each lookup, so the exception names the first child not found; for
      // example, a found button and an absent image reports the image ID.
      var missingId = R.id.button
      val button = ViewBindings.findChildViewById<View>(view, R.id.button) as AppCompatButton?
      if(button != null) {
        missingId = com.applovin.sdk.R.id.image
        val image = ViewBindings.findChildViewById<View>(view, com.applovin.sdk.R.id.image) as ImageView?
        if(image != null) {
          missingId = com.unity3d.ads.R.id.title
          val title = ViewBindings.findChildViewById<View>(view, com.unity3d.ads.R.id.title) as TextView?
          if(title != null) {
            val layout = view as FrameLayout
            val binding = ItemAppsRightBinding(layout, button, image, title)
            return RightAdViewHolder(binding)
          }
        }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    // Any view type other than 1, including 0, falls through to the left layout.
    val binding = ItemAppsLeftBinding.inflate(inflater, parent)
    return LeftAdViewHolder(binding)
  }

  /**
   * Holders need a FrameLayout root; each binding's root is one.
   */
  open class AdViewHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout) {

    /**
     * Does nothing by default; onBindViewHolder casts every holder to this type, and both
     * subclasses extend it.
     */
    open fun bind(ad: AppsAd, callback: (AppsAd) -> Unit) {}
  }

  class LeftAdViewHolder(
    val binding: ItemAppsLeftBinding
  ) : AdViewHolder(binding.root) {

    override fun bind(ad: AppsAd, callback: (AppsAd) -> Unit) {
      binding.title.text = ad.name

      val img: ImageView = binding.image
      // With an empty img no load runs, and the ImageView keeps the drawable it already had.
      if(ad.img.isNotEmpty()) {
        Picasso.get().load(ad.img).into(img, null)
      }

      // Here the button passes 0 and the image passes 1, whereas the right holder passes 1 for
      // both.
      binding.button.setOnClickListener(AdClickListener(callback, ad, 0))

      img.setOnClickListener(AdClickListener(callback, ad, 1))
    }

    companion object {
      const val VIEW_TYPE_LEFT = 0
    }
  }

  class RightAdViewHolder(
    val binding: ItemAppsRightBinding
  ) : AdViewHolder(binding.root) {

    override fun bind(ad: AppsAd, callback: (AppsAd) -> Unit) {
      binding.title.text = ad.name

      val img: ImageView = binding.image
      if(ad.img.isNotEmpty()) {
        Picasso.get().load(ad.img).into(img, null)
      }

      binding.button.setOnClickListener(AdClickListener(callback, ad, 1))

      img.setOnClickListener(AdClickListener(callback, ad, 1))
    }

    companion object {
      const val VIEW_TYPE_RIGHT = 0
    }
  }

}
