/*
 * Builds an action screen for one saved PDF whose name arrives as an intent extra. onCreate wires
 * four card views to email, delete, view and share handlers. Each handler rebuilds the file path,
 * and all except delete pass it to other apps as a FileProvider content URI with read permission
 * granted. Before that, app_launched updates a launch counter in the "apprater" preferences and
 * may show showRateDialog, whose buttons write back to the same preferences. An interstitial is
 * loaded in onCreate, shown on back navigation when ready and destroyed in onDestroy, so those two
 * paths depend on onCreate having run.
 */
package com.jalvolix.coverletter

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import com.mopub.mobileads.MoPubInterstitial
import java.io.File

/**
 * Screen of actions (view, email, share, delete) for one PDF, named by the "filename" extra and
 * kept under filesDir/JalvolixCoverLetter.
 */
class ShowActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; onBackPressed and onDestroy dereference it with !!, so they rely on
     * that assignment.
     */
    private var mInterstitial: MoPubInterstitial? = null

    var sharebutton: CardView? = null
    var emailbutton: CardView? = null
    var deletebutton: CardView? = null
    var viewpdfbutton: CardView? = null
    /**
     * Read once in onCreate from the "filename" extra and appended to the folder path by every
     * handler.
     */
    var myfilename: String? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.showactivity)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Counts this launch and may open the rate dialog before the ad and buttons are set up.
        app_launched(this)

        loadfragment()

        mInterstitial = MoPubInterstitial(this, "YOUR_MOPUB_AD_UNIT_ID")
        // Loading starts here so the ad has time to become ready before the user navigates back.
        mInterstitial?.load()

        myfilename = intent.getStringExtra("filename")

        viewpdfbutton = findViewById(R.id.viewcard)
        emailbutton = findViewById(R.id.emailcard)
        sharebutton = findViewById(R.id.sharecard)
        deletebutton = findViewById(R.id.deletecard)

        // Sends the PDF as an attachment, with the app name as the subject and the store listing
        // address as the body.
        emailbutton?.setOnClickListener { //create a new email message
            val file = File(filesDir.absolutePath + "/JalvolixCoverLetter/" + myfilename)
            Log.e("mytest", file.toString())
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            val email = Intent(Intent.ACTION_SEND)
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            val text = "https://play.google.com/store/apps/details?id=com.jalvolix.coverletter"
            email.putExtra(Intent.EXTRA_TEXT, text)
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            email.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // ACTION_SEND carries the attachment, while the mailto: ACTION_SENDTO selector limits
            // matching apps to those that handle email.
            email.selector = intent
            email.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this,
                    "com.jalvolix.coverletter.provider",
                    file
                )
            )
            // If no app matches, nothing is started, so no ActivityNotFoundException can occur
            // here.
            if (email.resolveActivity(packageManager) != null) {
                startActivity(email)
            }
        }
        deletebutton?.setOnClickListener {
            // The file is removed only after the user confirms.
            AlertDialog.Builder(this)
                .setTitle(R.string.pdf_delete)
                .setMessage(R.string.pdf_delete_confirmation)
                .setPositiveButton(android.R.string.yes) { _: DialogInterface?, _: Int ->
                    val file =
                        File(filesDir.absolutePath + "/JalvolixCoverLetter/" + myfilename)
                    file.delete()
                    Toast.makeText(this@ShowActivity, R.string.pdf_delete_success, Toast.LENGTH_SHORT)
                        .show()
                    // Returns to the saved-files list and finishes, so going back cannot reopen
                    // actions for the deleted file.
                    startActivity(Intent(this@ShowActivity, SavedFilesActivity::class.java))
                    finish() // Call finish() if you're in an activity
                }
                .setNegativeButton(android.R.string.no, null).show()
        }
        viewpdfbutton?.setOnClickListener {
            val file = File(filesDir.absolutePath + "/JalvolixCoverLetter/" + myfilename)
            val photoURI = FileProvider.getUriForFile(
                this@ShowActivity,
                "com.jalvolix.coverletter.provider",
                file
            )
            // The intent carries only the URI; if no activity can open it, a toast asks the user
            // to install a PDF viewer.
            val i = Intent(Intent.ACTION_VIEW, photoURI)
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@ShowActivity, R.string.pdf_install, Toast.LENGTH_SHORT).show()
            }
        }
        sharebutton?.setOnClickListener {
            val file = File(filesDir.absolutePath + "/JalvolixCoverLetter/" + myfilename)
            val share = Intent(
                Intent.ACTION_SEND, FileProvider.getUriForFile(
                    this,
                    "com.jalvolix.coverletter.provider",
                    file
                )
            )
            val photoURI = FileProvider.getUriForFile(
                this@ShowActivity,
                "com.jalvolix.coverletter.provider",
                file
            )
            // Shares only if the file still exists; the chooser offers every app that accepts an
            // application/pdf stream.
            if (file.exists()) {
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.type = "application/pdf"
                share.putExtra(Intent.EXTRA_STREAM, photoURI)
                startActivity(
                    Intent.createChooser(
                        share,
                        resources.getString(R.string.shareresume)
                    )
                )
            }
        }
    }

    /**
     * Rate sets "dontshowagain", which makes app_launched return early from then on. Later resets
     * "launch_count" to -2; because each launch adds 1, the count goes -2 → -1 → 0 → 1, so the
     * dialog stays hidden for two launches and returns on the third.
     */
    fun showRateDialog(mContext: Context, editor: SharedPreferences.Editor) {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.rate)
        val btnRate: Button = dialog.findViewById(R.id.ratebutton)
        val btnLater: Button = dialog.findViewById(R.id.laterbutton)
        btnRate.setOnClickListener {
            val rateEditor = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
            rateEditor.putBoolean("dontshowagain", true)
            rateEditor.apply()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.jalvolix.coverletter")
            startActivity(intent)
            dialog.dismiss()
        }
        btnLater.setOnClickListener {
            val laterEditor = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
            laterEditor.putLong("launch_count", -2L)
            laterEditor.apply()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each time this screen is created, this adds 1 to "launch_count" unless "dontshowagain" is
     * set. It stores the first-launch time once and shows the rate dialog whenever the new count
     * is at least 1. The stored count starts at 0, so the first launch already gives 1 and shows
     * the dialog.
     */
    fun app_launched(mContext: Context) {
        val prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        Log.e("keyval", prefs.getBoolean("dontshowagain", false).toString())
        if (prefs.getBoolean("dontshowagain", false)) {
            return
        }
        val editor = prefs.edit()

        // Increment launch counter
        val launchCount = prefs.getLong("launch_count", 0) + 1
        editor.putLong("launch_count", launchCount)
        Log.e("keyval1", prefs.getLong("launch_count", 0).toString())

        // Get date of first launch
        var dateFirstLaunch = prefs.getLong("date_firstlaunch", 0)
        // 0 is the default for an absent key, so the time is written only on the first counted
        // launch.
        if (dateFirstLaunch == 0L) {
            dateFirstLaunch = System.currentTimeMillis()
            editor.putLong("date_firstlaunch", dateFirstLaunch)
        }

        // Show the rate dialog once the launch count is positive
        if (launchCount >= 1) {
            showRateDialog(mContext, editor)
        }
        // The dialog's buttons use their own editors, so their writes are applied after this one
        // and overwrite it.
        editor.apply()
    }

    /**
     * super finishes this activity first; the saved-files list is then opened and the interstitial
     * is shown over it if it has loaded.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@ShowActivity, SavedFilesActivity::class.java))
        if (mInterstitial!!.isReady) {
            mInterstitial?.show()
        }
        finish()
    }

    /**
     * commitAllowingStateLoss lets the commit go ahead even after state was saved, and any
     * exception is ignored, so the screen opens without the fragment.
     */
    private fun loadfragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        try {
            fragmentTransaction.replace(
                R.id.homefragmentcontainer,
                NativeManualFragment()
            ).commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Releases the interstitial before the activity's own teardown.
        mInterstitial!!.destroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "Permissions"
    }
}
