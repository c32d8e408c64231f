/*
 * Builds a swipeable pager of full news-article pages from a list of NewsList items. Each page is
 * built in instantiateItem, which reads the night mode and font size preferences to pick a text
 * colour and size, renders the description as HTML in newsContent, loads two banner ads, and wires
 * the bookmark, share and comment buttons. Bookmarks are checked and toggled in a SQLite table
 * through DBHelper and DBManager. Comments are posted through APIServiceManager, and the reply
 * comes back to onCommentResponse. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged makes the pager destroy and rebuild its pages.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.CommentViewBinding
import com.melrevo.puthiyathalaimuraiui.databinding.NewsDetailsBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.CommentInterface
import com.melrevo.puthiyathalaimuraiui.model.NewsLetterResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsList
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

class NewsBannerListAdapter(val mContext: Context, var newsList: ArrayList<NewsList>) : PagerAdapter(), CommentInterface {
    /**
     * Reassigned by every instantiateItem call, so BookMarkStatus and later reads reach whichever
     * page was inflated last.
     */
    lateinit var binding: NewsDetailsBinding
    val inflater: LayoutInflater
    /**
     * Title text size in dp, set from the font size preference in instantiateItem or by
     * onChangeFontSize.
     */
    var fontSizeValue = 0f
    /**
     * Value for the HTML font size attribute ("1", "3" or "5"), kept in step with fontSizeValue.
     */
    lateinit var fontSize: String
    lateinit var nightModeShared: SharedPreferences
    lateinit var fontsizeShared: SharedPreferences
    /**
     * Hex text colour wrapped around the article HTML: white for night, black for day.
     */
    lateinit var color: String
    var selectedId = -1;
    lateinit var dbManager: DBManager
    lateinit var dbHelper: DBHelper
    lateinit var bannerAd: AdView
    lateinit var smart_bannerAd: AdView
    lateinit var layoutManager: LinearLayoutManager
    val mAPIServiceManager = APIServiceManager()
    /**
     * Holds the latest comment dialog so onCommentResponse can dismiss it; as a lateinit it must
     * be set by showAlertDialog before a response arrives.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Returned by preference reads when a key is absent, and matched below to mean no choice was
     * saved.
     */
    val DEFAULT = "N/A"
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page root view is also its key object, so page and key match only when they are the
        // same object.
        return view.equals(`object`)
    }

    override fun getCount(): Int {
        return newsList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the root view that instantiateItem returned as the key.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        /** News Content Page */
        nightModeShared = mContext.getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        fontsizeShared = mContext.getSharedPreferences("fontsize", Context.MODE_PRIVATE)

        // "ON" gives white text and "OFF" black. With nothing saved, the hour decides: 6 to 17 is
        // black and any other hour is white; for example, 20:00 gives white. Any other stored
        // string leaves color as the previous page set it.
        if (nightModeShared.getString("nightMode", DEFAULT).equals("ON")) {
            color = "#FFFFFF"
        } else if (nightModeShared.getString("nightMode", DEFAULT).equals("OFF")) {
            color = "#000000"
        } else if (nightModeShared.getString("nightMode", DEFAULT).equals(DEFAULT)) {
            val c = Calendar.getInstance()
            val timeOfDay = c[Calendar.HOUR_OF_DAY]
            if (timeOfDay in 6..17) {
                color = "#000000"
            } else if (timeOfDay >= 18 || timeOfDay >= 0) {
                color = "#FFFFFF"
            }
        }

        dbHelper = DBHelper(mContext)
        dbManager = DBManager(mContext)
        // The database must be open before the bookmark click calls insertBookMark or
        // DeleteBookMarkStatus.
        dbManager.open()

        // attachToRoot is false because the root is added to the container at the end of this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.news_details, container, false)

        // Large maps to 20dp and "5", Small to 12dp and "1", and Medium or unset to 16dp and "3".
        if (fontsizeShared.getString("fontsize", DEFAULT).equals("Large")) {
            fontSizeValue = 20.0f; fontSize = "5"
        } else if (fontsizeShared.getString("fontsize", DEFAULT).equals("Small")) {
            fontSizeValue = 12.0f; fontSize = "1"
        } else if (fontsizeShared.getString("fontsize", DEFAULT).equals(DEFAULT)) {
            fontSizeValue = 16.0f; fontSize = "3"
        } else if (fontsizeShared.getString("fontsize", DEFAULT).equals("Medium")) {
            fontSizeValue = 16.0f; fontSize = "3"
        }


        binding.adview.load()
        binding.bannerAdview.load()
        binding.newsContent.settings.javaScriptEnabled = true
        binding.newsContent.settings.domStorageEnabled = true
        // Each page creates two more ads: a 250dp rectangle in bannerContainer and a 50dp banner
        // in adContainer. Both use the same listener, which only logs.
        bannerAd = AdView(mContext, "YOUR_FB_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250)
        smart_bannerAd = AdView(mContext, "YOUR_FB_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        binding.bannerContainer.addView(bannerAd)
        binding.adContainer.addView(smart_bannerAd)

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        val fbAdListener: AdListener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                // The !! throws a NullPointerException if a null error is passed in.
                Log.d("Ad Error", adError!!.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.d("Ad FB", ad.toString())
            }

            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }

        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(fbAdListener).build())
        smart_bannerAd.loadAd(smart_bannerAd.buildLoadAdConfig().withAdListener(fbAdListener).build())

        // The transparent WebView background lets the layout show through behind the coloured
        // text.
        binding.newsContent.setBackgroundColor(Color.TRANSPARENT)
        binding.newsTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeValue)
        // Example: Large with night mode ON gives <font size="5"
        // color="#FFFFFF">description</font>, loaded with no base URL.
        val htmlData = "<font size=\"" + fontSize + "\"  color=\"" + color + "\">" + newsList[position].description + "</font>"
        binding.newsContent.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
        binding.newsTitle.text = newsList[position].title
        binding.relatedView.visibility = View.GONE
        binding.relatedNewsTitle.visibility = View.GONE
        Glide.with(mContext).load(newsList[position].image).into(binding.newsImage)

//  Bookmark Status
        BookMarkStatus(position)
        binding.bookmark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val db: SQLiteDatabase = dbHelper.readableDatabase
                val selectionArgs = arrayOf<String>(newsList[position].id.toString())
                // Acts as a toggle: no row for this news id inserts one, otherwise the row is
                // deleted. notifyDataSetChanged then rebuilds the pages, and BookMarkStatus
                // recolours the icon.
                val cursor = db.rawQuery("SELECT *FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID + "=? ", selectionArgs)

                if (cursor.count == 0) { /** Not bookmarked yet: save it **/
                    dbManager.insertBookMark(newsList[position].id.toString(), newsList[position].category_name,
                            newsList[position].date, newsList[position].title, newsList[position].title,
                            newsList[position].image, newsList[position].description_short, newsList[position].description,
                            "", "")
                    notifyDataSetChanged()
                } else {
                    dbManager.DeleteBookMarkStatus(newsList[position].id.toString())
                    notifyDataSetChanged()
                }
                cursor.close()
            }
        })

        /** Share the News Content **/
        val pageImage = binding.newsImage
        binding.share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Takes a snapshot of the image view at its current on-screen size.
                val bitmap = getBitmapFromView(pageImage)
                try {
                    // Writes thumb.png in the external cache directory, replacing it on each
                    // share. It is then exposed through the FileProvider authority given below.
                    val file = File(mContext.externalCacheDir, "thumb.png")
                    val fileOutputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    file.setReadable(true, false)
                    val share = Intent(Intent.ACTION_SEND)
                    // NEW_TASK lets startActivity run from a Context that may not be an Activity.
                    share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    share.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
                    share.putExtra(Intent.EXTRA_TEXT, newsList[position].title + "\n" + newsList[position].newsurl)
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, "com.melrevo.puthiyathalaimuraiui.provider", file))
                    share.type = "image/*"
                    mContext.startActivity(Intent.createChooser(share, "Share News via"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        /** Show Comment dialog **/
        binding.commentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertDialog(position)
            }
        })
        // The same root is added to the pager and returned as the key that isViewFromObject and
        // destroyItem compare against.
        container.addView(binding.getRoot())
        return binding.getRoot()
    }

    fun showAlertDialog(position: Int) {
        var alertView: View
        lateinit var dialogBinding: CommentViewBinding
        // No parent is given because the view is placed in the dialog, not in a layout.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.comment_view, null, false)
        alertView = dialogBinding.root
        val displayRectangle = Rect()

        // The new Rect is all zeros, so both minimums come out as 0.
        alertView.minimumWidth = (displayRectangle.width() * 1f).toInt()
        alertView.minimumHeight = (displayRectangle.height() * 1f).toInt()

        dialogBinding.submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A comment is posted only when both fields are non-empty. Otherwise the error
                // goes on the first empty field, and the name is checked first. The server reply
                // arrives in onCommentResponse.
                if (dialogBinding.userName.text.length > 0 && dialogBinding.comment.text.length > 0) {
                    mAPIServiceManager.PostNewsComment(newsList[position].id.toString(),
                            dialogBinding.comment.text.toString(),
                            dialogBinding.userName.text.toString(), this@NewsBannerListAdapter);
                } else if (dialogBinding.userName.text.isEmpty()) {
                    dialogBinding.userName.setError("Please Enter the Name.")
                } else if (dialogBinding.comment.text.isEmpty()) {
                    dialogBinding.comment.setError("Please Enter the News Comment.")
                }
            }
        })

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setView(dialogBinding.root)
        // Each call replaces alertDialog, so a response dismisses the most recently opened dialog.
        alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        dialogBinding.close.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // hide only makes the window invisible; onCommentResponse is what calls dismiss.
                alertDialog.hide()
            }
        })
    }

    fun onChangeFontSize(fontSize: Float) {
        this.fontSizeValue = fontSize
        // Rebuilt pages read the stored preference again, which overwrites fontSizeValue when the
        // value is one of the four matched strings.
        notifyDataSetChanged()
    }

    fun getBitmapFromView(view: View): Bitmap {
        // The bitmap is ARGB_8888 at the view's size, so a 1080x600 view takes 1080*600*4 =
        // 2,592,000 bytes. The background is drawn first and the view's content on top.
        val returnedBitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas)
        else canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return returnedBitmap
    }

    /** Bookmark Tag and Color Changing **/
    fun BookMarkStatus(position: Int) {
        val db: SQLiteDatabase = dbHelper.getReadableDatabase()
        // If the bookmark table is empty, the tag and tint keep their layout defaults. Otherwise a
        // match on this news id tags the button "selected" with the saved colour, and no match
        // tags it "unselected" with white. Column index 2 of the row is only logged.
        val selecTableCursor: Cursor = db.rawQuery("select * from " + DBHelper.BMTABLE, null);
        if (selecTableCursor.getCount() != 0) {
            val selectionArgs = arrayOf<String>(newsList[position].id.toString())
            val cursor: Cursor = db.rawQuery("SELECT *FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID + "=? ", selectionArgs)
            if (cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    val newsDate = cursor.getString(2)
                    /** Saved: tag as selected  **/
                    binding.bookmark.setTag("selected")
                    binding.bookmarkImage.backgroundTintList = ColorStateList.valueOf(mContext.getResources().getColor(R.color.news_saved));
                    Log.d("Name", newsDate);
                }
            } else { /** Not saved: tag as unselected **/
                binding.bookmark.setTag("unselected")
                binding.bookmarkImage.backgroundTintList = ColorStateList.valueOf(Color.WHITE);
            }
            cursor.close()
        }
        selecTableCursor.close()
    }

    override fun onCommentResponse(response: String) {
        // The JSON reply is parsed into NewsLetterResponse. Both status branches show the server
        // message as a long toast, and the dialog is dismissed afterwards.
        var commentResponse = Gson().fromJson(response, NewsLetterResponse::class.java)
        if (commentResponse.status == 1) {
            Toast.makeText(mContext, commentResponse.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(mContext, commentResponse.message, Toast.LENGTH_LONG).show()
        }
        alertDialog.dismiss()
    }

    init {
        // Used by instantiateItem to inflate each news page.
        inflater = LayoutInflater.from(mContext)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as changed, so notifyDataSetChanged rebuilds all the pages that are
        // shown.
        return POSITION_NONE
    }
}
