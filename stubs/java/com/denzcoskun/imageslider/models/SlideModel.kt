// Stand-in for the image slider library's SlideModel, which no registry serves: one slide's image URL.
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String)
