package com.galderio.store.util

import android.app.Activity
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galderio.store.R
import com.galderio.store.databinding.ExitDialogBinding
import com.galderio.store.databinding.NoInternetDialogBinding

/**
 * Both dialogs share the same blur and dismissal rules; a change to one usually belongs in the
 * other.
 */
object Dialogs {

    fun showNoInternetDialog(activity: Activity, onAcceptClick: () -> Unit, onCancelClick:() -> Unit) {

        val noInternetDialogBinding = NoInternetDialogBinding.inflate(activity.layoutInflater)

        // Not cancelable, so the user must pick one of the two buttons; each button runs its
        // callback once and then dismisses.
        val dialogBuilder = MaterialAlertDialogBuilder(activity, R.style.Theme_Dialog)
            .setCancelable(false)
            .setView(noInternetDialogBinding.root)

        val dialog = dialogBuilder.create()

        // verificamos si el dispositivo es mayor o igual a la version 12 que soporta el effecto
        // si no es compatible simplemente aparecera el dialog sin efecto

        noInternetDialogBinding.btnAccept.setOnClickListener(View.OnClickListener {
            // The callback runs before the blur is removed and the dialog dismissed, so it sees
            // the activity still blurred.
            onAcceptClick.invoke()
            // The blur must be cleared here because setCancelable(false) means back or outside
            // taps never dismiss the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Remove blur effect
                activity.window.decorView.setRenderEffect(null)
            }
            dialog.dismiss()
        })

        noInternetDialogBinding.btnNotNow.setOnClickListener(View.OnClickListener {
            onCancelClick.invoke()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Remove blur effect
                activity.window.decorView.setRenderEffect(null)
            }
            dialog.dismiss()
        })

        // RenderEffect exists from API 31 (Android 12); older devices show the dialog without
        // blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // clear the background of our dialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            //supported
            val renderEffect = RenderEffect.createBlurEffect(
                20f,
                20f,
                Shader.TileMode.CLAMP
            )
            val rootView = activity.window.decorView
            // Blurs the whole activity window, not the dialog, which lives in its own window and
            // stays sharp.
            rootView.setRenderEffect(renderEffect)
            // The builder is unused after create(), so this listener never reaches the dialog; the
            // blur is only cleared by the two button handlers.
            dialogBuilder.setOnDismissListener {
            }
        } else {
            // clear the background of our dialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    fun showExitDialog(activity: Activity, onAcceptClick: () -> Unit, onCancelClick:() -> Unit) {

        val exitDialogBinding = ExitDialogBinding.inflate(activity.layoutInflater)

        val dialogBuilder = MaterialAlertDialogBuilder(activity, R.style.Theme_Dialog)
            .setCancelable(false)
            .setView(exitDialogBinding.root)

        val dialog = dialogBuilder.create()

        // verificamos si el dispositivo es mayor o igual a la version 12 que soporta el effecto
        // si no es compatible simplemente aparecera el dialog sin efecto

        exitDialogBinding.btnAccept.setOnClickListener(View.OnClickListener {
            onAcceptClick.invoke()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Remove blur effect
                activity.window.decorView.setRenderEffect(null)
            }
            dialog.dismiss()
        })

        exitDialogBinding.btnNotNow.setOnClickListener(View.OnClickListener {
            onCancelClick.invoke()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Remove blur effect
                activity.window.decorView.setRenderEffect(null)
            }
            dialog.dismiss()
        })

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // clear the background of our dialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                //supported
                val renderEffect = RenderEffect.createBlurEffect(
                    20f,
                    20f,
                    Shader.TileMode.CLAMP
                )
                val rootView = activity.window.decorView
                // Same as above: blurs the activity window behind the dialog until a button clears
                // it.
                rootView.setRenderEffect(renderEffect)
                // Set on the builder after create(), so it has no effect on this dialog.
                dialogBuilder.setOnDismissListener {
                }

        }else{
            // clear the background of our dialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }
}
