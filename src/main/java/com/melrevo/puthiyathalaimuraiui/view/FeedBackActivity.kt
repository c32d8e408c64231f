/*
 * Opens an email chooser with a prefilled feedback subject and body, then closes itself; the
 * activity sets no layout of its own.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class FeedBackActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // ACTION_SENDTO with a mailto URI limits the offered apps to those that handle email
        // addresses.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:feedback@newsapp.example")
            putExtra(Intent.EXTRA_SUBJECT, "Feedback about NewsApp")
            putExtra(Intent.EXTRA_TEXT, "Email message goes here")
        }

        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
            // If startActivity throws, finish is skipped, so the activity stays open after the
            // toast.
            finish()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "There is no email client installed.",
                Toast.LENGTH_SHORT).show()
        }
    }
}
