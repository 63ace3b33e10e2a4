// Stand-in for the image slider library's ImageSlider, which no registry serves: a horizontally
// scrolling row that shows each slide's image, loaded with Glide.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.models.SlideModel
import mk.a1.a1tv.R

class ImageSlider(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private val slides = LinearLayout(context)

    init {
        addView(slides)
    }

    fun setImageList(imageList: List<SlideModel>) {
        slides.removeAllViews()
        for (slide in imageList) {
            val image = ImageView(context)
            image.layoutParams = LinearLayout.LayoutParams(width.coerceAtLeast(400), LayoutParams.MATCH_PARENT)
            slides.addView(image)
            Glide.with(context).load(slide.imageUrl).placeholder(R.drawable.a1_logo).into(image)
        }
    }
}
