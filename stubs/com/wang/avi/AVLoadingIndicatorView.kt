// Stand-in for the AVLoadingIndicatorView library (com.wang.avi), which no registry serves here:
// a plain indeterminate loading indicator.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
