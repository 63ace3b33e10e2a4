// Stand-in for SpinKitView of the SpinKit library, which no registry serves: a plain
// indeterminate spinner, the only use that the layouts make of it.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
