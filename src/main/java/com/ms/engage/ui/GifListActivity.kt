/*
 * Runs a full-screen GIF picker with three modes: trending (shared in Cache.gifUrl), search
 * (searchGifUrl) and recent (recentGifUrl, read from the database). Remote results arrive in
 * batches of `limit` from a JSON endpoint. parseGifResponse turns them into GifUrl items and saves
 * the paging cursor. A ViewPager2 then shows them in pages of CONSTANT_PER_PAGE, and setData
 * pushes the current page's slice into the GifGridfragment at that position. gifMode and the three
 * fragment counts together decide how many pages the pager reports, so callers switch mode and
 * reset the count before updatePagerAdapter. A separate single-page preview adapter swaps in for
 * the grid adapter and is undone by restoreListView.
 */
package com.ms.engage.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Message
import android.os.Process
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.jvm.internal.Ref
import androidx.viewpager2.widget.ViewPager2
import com.microsoft.intune.mam.client.view.MAMWindowManagement
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.communication.PushService
import com.ms.engage.databinding.ChatGifLayoutBinding
import com.ms.engage.model.GifModel
import com.ms.engage.model.GifUrl
import com.ms.engage.storage.DBManager
import com.ms.engage.storage.MARecentGifTable
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Also serves as the click listener for its own header, paging and preview buttons. Mode changes
 * go through gifMode, which every list-reading method checks before choosing a source list.
 */
@Suppress("DEPRECATION")
open class GifListActivity : EngageBaseActivity(),View.OnClickListener{

    /**
     * MSG_LIST_REFRESH_RECENT travels as arg2 of a what=2, arg1=-212 message; handleUI reacts to
     * nothing else. The three mode constants are the only values gifMode takes in this class.
     */
    companion object{
        const val TAG = "GifListActivity"
        const val MSG_LIST_REFRESH_RECENT = -10000

        const val CONSTANT_TRENDING = 0
        const val CONSTANT_SEARCH = 1
        const val CONSTANT_RECENT = 2

        /**
         * Page size. Every page count below is the item count divided by this and rounded up.
         */
        protected const val CONSTANT_PER_PAGE = 24 // GIFS PER FRAGMENT

    }

    /**
     * Inflated only in callOnCreate. That runs straight away only when PushService is already
     * running; otherwise it waits for onServiceStartCompleted. Touching binding before that
     * throws.
     */
    lateinit var binding: ChatGifLayoutBinding
    /**
     * Set in onMAMCreate and dereferenced with !! throughout, so it must be assigned before
     * callOnCreate runs.
     */
    var instance:WeakReference<GifListActivity>? = null

    var fromShare = false
    /**
     * Read from the "convId" extra, which can leave it null. The recent-list loader checks it
     * against null, not against empty.
     */
    var convId:String? = ""
    /**
     * Search results across all loaded batches, in arrival order. They are cleared when the filter
     * text becomes empty.
     */
    @JvmField
    var searchGifUrl = ArrayList<GifUrl>()
    /**
     * Loaded once from MARecentGifTable on the first switch to recent mode. Later switches reuse
     * it as is.
     */
    @JvmField
    var recentGifUrl = ArrayList<GifUrl>()
    /**
     * The items shown by the preview pager and returned as "captured_list" when txt_send is
     * tapped. A result code of 2012 clears it.
     */
    @JvmField
    var capturedList = ArrayList<CustomGalleryItem>()
    /**
     * While true, onStop skips refreshing the pager. It is cleared whenever an activity result
     * comes back.
     */
    @JvmField
    var isItemClick = false

    /**
     * Page to return to after the preview closes. showGif records it and restoreListView restores
     * it.
     */
    private var previewReturnPos: Int = 0
    /**
     * Tracks the page the pager is on, updated on every scroll callback. Next and previous step
     * from it, and setData callers pass it.
     */
    var fragmentPos: Int = 0
    /**
     * MODE 0 FOR TRENDING
     * MODE 1 FOR SEARCH
     * MODE 2 FOR RECENT
     */
    @JvmField
    var gifMode: Int = CONSTANT_TRENDING

    /**
     * Total number of fragments for each mode
     */
    var fragmentSearchCount: Int = Int.MAX_VALUE
    /**
     * Int.MAX_VALUE means "not yet known": the pager allows unlimited pages until a short or empty
     * batch fixes the real count.
     */
    var fragmentRecentCount: Int = Int.MAX_VALUE
    var fragmentTrendingCount: Int = Int.MAX_VALUE

    /**
     * Fragments created by the pager, keyed by position
     */
    private var fragmentsByPosition: HashMap<Int, GifGridfragment>? = null
    /**
     * Replaced by a new instance on every mode change, which also resets fragmentsByPosition.
     */
    private var pagerAdapter: PagerAdapter? = null

    /**
     * Two pages' worth per request. It is read into the URLs when they are built, so changing it
     * later doesn't change the request size. It is still compared against each batch to spot the
     * last one.
     */
    var limit = 48
    /**
     * The host part is swapped for the configured service, and a content filter is appended, in
     * onMAMCreate.
     */
    private var trendingUrl: String = "https://api.tenor.com/v1/trending?key=YOUR_TENOR_API_KEY&limit=$limit"
    private var searchUrl: String = "https://api.tenor.com/v1/search?key=YOUR_TENOR_API_KEY&limit=$limit"
    /**
     * Cursor for the next search batch, taken from the response's "next" field. When empty, the
     * first search request goes without pos.
     */
    var nextSearchIndex: String = ""

    /**
     * Built once per activity and reused as the filter hint. It is dropped in onMAMDestroy.
     */
    private var hintSpan: SpannableString? = null

      /**
       * Applies the recent list after it loads. It hides Previous, shows Next only when there is
       * more than one page, sets the page count and rebuilds the pager in recent mode starting at
       * page 0.
       */
      override fun handleUI(message: Message) {
          if(message.what == 2){

              if(message.arg1 == -212){
                  if(message.arg2 == MSG_LIST_REFRESH_RECENT){

                      binding.btnPrevious.visibility = View.GONE
                      if (recentGifUrl.size > CONSTANT_PER_PAGE){
                          binding.btnNext.visibility = View.VISIBLE
                      }
                      else{
                          binding.btnNext.visibility = View.GONE
                      }

                      run {
                          // Rounds up. For example, 50 recent GIFs give 50/24 = 2 and a remainder
                          // of 2, so 3 pages; exactly 48 gives 2 pages and no increment.
                          val recentSize = recentGifUrl.size
                          fragmentRecentCount = recentSize / CONSTANT_PER_PAGE
                          if(recentSize%CONSTANT_PER_PAGE != 0 && recentSize%CONSTANT_PER_PAGE <= CONSTANT_PER_PAGE-1) {
                              fragmentRecentCount++
                          }
                      }

                      // The mode and count must be set before the new adapter is made, because
                      // getItemCount reads them.
                      gifMode = CONSTANT_RECENT
                      fragmentPos = 0
                      updatePagerAdapter()

                      if(recentGifUrl.size == 0){
                          findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.VISIBLE
                      }else{
                          findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE
                      }

                  }
              }
          }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Has to come before content is set, and callOnCreate sets content later.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        // the GIF service's address is a setting ("gif_url" in pulse_pref); unset, the outside service
        val gifService = getSharedPreferences("pulse_pref", MODE_PRIVATE).getString("gif_url", null) ?: "api.tenor.com"
        trendingUrl = trendingUrl.replace("api.tenor.com", gifService)
        searchUrl = searchUrl.replace("api.tenor.com", gifService)

        // Both URLs get the same content filter, so trending and search respect it alike.
        trendingUrl  +=  "&contentfilter=high"
        searchUrl += "&contentfilter=high"
        // If the service isn't up yet, building the UI waits for onServiceStartCompleted.
        if(PushService.isRunning){
            callOnCreate()
        }
    }

    /**
     * Builds the whole screen: header colours, the filter field with its icon hint and listeners,
     * and the pager with its page-change logic that loads more items. Without intent extras, the
     * activity closes instead.
     */
    fun callOnCreate() {
        binding = ChatGifLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(intent.extras!=null){

            convId = intent.extras?.getString("convId")

            if(intent.extras?.containsKey("fromShare") == true){
                fromShare = intent.extras!!.getBoolean("fromShare")

            }

            val imgCross:ImageView = findViewById(AppResources.ViewIds.img_cross)
            val imgPopup:View = findViewById(AppResources.ViewIds.img_recent)
            // The activity itself handles every click. img_recent is looked up twice here, as a
            // plain View and again as an ImageView to set its icon.
            imgPopup.setOnClickListener(instance!!.get())

            val imgRecent:ImageView = findViewById(AppResources.ViewIds.img_recent)
            imgRecent.setImageResource(AppResources.drawable.recent_icon)

            val btnPrevious = binding.btnPrevious
            btnPrevious.setOnClickListener(instance!!.get())
            val btnNext = binding.btnNext
            btnNext.setOnClickListener(instance!!.get())
            imgCross.setOnClickListener(instance!!.get())

            binding.headerNameTxt.setText(R.string.str_gif)

            val formColor = MAThemeUtil.getThemeColor(instance!!.get()!!)
            val txtSend = findViewById<TextView>(AppResources.ViewIds.txt_send)

            txtSend.setTextColor(formColor)
            binding.headerNameTxt.setTextColor(formColor)
            binding.btnNext.setTextColor(formColor)
            binding.btnPrevious.setTextColor(formColor)

            MAThemeUtil.setProgressBarColor(binding.gifProgress)

            // compoundDrawables is ordered left, top, right, bottom. Index 2 is Next's trailing
            // arrow and 0 is Previous's leading arrow. A button with no such drawable yields null,
            // and the resulting exception is swallowed.
            try{
                binding.btnNext.compoundDrawables[2].setColorFilter(PorterDuffColorFilter(formColor, PorterDuff.Mode.SRC_ATOP))
                binding.btnPrevious.compoundDrawables[0].setColorFilter(PorterDuffColorFilter(formColor, PorterDuff.Mode.SRC_ATOP))
            }catch (e: Exception) {
            }

            var icon = ContextCompat.getDrawable(instance!!.get()!!, AppResources.drawable.stickers_small_icon)
            if(icon!=null){
                UiUtility.setColorFilter(icon, AppResources.color.theme_color, instance!!.get())
                binding.headerNameTxt.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }



            // When opened to share, the send action reads as attach.
            if(fromShare){txtSend.setText(R.string.str_attach)
            }



            findViewById<View>(AppResources.ViewIds.lyt_preview).visibility = View.GONE
            findViewById<View>(AppResources.ViewIds.lyt_list).visibility = View.VISIBLE
            findViewById<View>(AppResources.ViewIds.messenger_filter_layout).visibility = View.VISIBLE

            // Starts the list view with an empty, unfocused filter. The text watcher only acts on
            // empty text, so clearing here leaves the mode at trending.
            binding.filterEditText.clearFocus()
            binding.filterEditText.isCursorVisible = false
            binding.filterEditText.setText("")
            binding.filterEditText.gravity = Gravity.START

            // The leading spaces leave room for an icon: ImageSpan replaces only the first
            // character with the search drawable.
            if (hintSpan == null){
                hintSpan = SpannableString("   " + binding.filterEditText.hint)
                val drawable = ContextCompat.getDrawable(instance!!.get()!!, AppResources.drawable.search_icon)
                // The icon is 1.25 times the text size. For example, 40px text gives a 50 by 50
                // icon.
                val textSize = (binding.filterEditText.textSize * 1.25).toInt()
                if (drawable != null) {
                    drawable.setBounds(0, 0, textSize, textSize)
                    hintSpan!!.setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            binding.filterEditText.hint = hintSpan!!

            // Only empty text is handled by this watcher; it returns the screen to trending.
            binding.filterEditText.addTextChangedListener(textWatcher)

            binding.filterEditText.setOnTouchListener(FilterTouchListener(this, 7))

            binding.filterEditText.setOnEditorActionListener(EditorActionListener2(this, 0))

            Utility.setEmojiFilter(binding.filterEditText)

            // The field starts with no cursor and cannot be focused.
            updateFilterCursorVisibility(false)

            pagerAdapter = PagerAdapter(supportFragmentManager,lifecycle)
            binding.pager.adapter = pagerAdapter

            // Drives Previous and Next visibility and loads another batch when the user reaches a
            // page past the loaded items.
            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Scroll callbacks fire on every swipe and programmatic move, so fragmentPos stays
                // equal to the page in view.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    fragmentPos = position
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    if(position == 0){
                        binding.btnPrevious.visibility = View.GONE
                    }else{
                        binding.btnPrevious.visibility = View.VISIBLE
                    }

                    // The last page is itemCount - 1. While the count is still Int.MAX_VALUE, Next
                    // never hides here.
                    if(pagerAdapter!!.itemCount-1 == position){
                        binding.btnNext.visibility = View.GONE
                    }else{
                        binding.btnNext.visibility = View.VISIBLE
                    }

                    // load the next batch once the page is past the loaded items
                    var fetchPage = position * CONSTANT_PER_PAGE
                    // With 48 trending items loaded, page 1 asks for index 24 (no fetch), and page
                    // 2 asks for 48, so 48 <= 48 starts another batch.
                    if (gifMode == CONSTANT_TRENDING && Cache.gifUrl.isNotEmpty()){

                        if (Cache.gifUrl.size <= fetchPage)
                            fetchTrendingGifs()

                    }else if(gifMode == CONSTANT_SEARCH && searchGifUrl.isNotEmpty()){

                        // Same rule for search. Reaching page 2 with 48 results fetches the next
                        // 48 using nextSearchIndex.
                        if (searchGifUrl.size <= fetchPage){

                            var isValueChange = false
                            showProgressDialog()
                            // The query at request time. If the text differs when the reply comes,
                            // the reply belongs to an old search and is dropped.
                            val pageQuery = binding.filterEditText.text.toString()
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Runs on the IO dispatcher. A network or encoding failure becomes
                                // a null result, which parseGifResponse turns into a null list.
                                var result:String? = try {
                                    var searchTag = binding.filterEditText.text.toString()
                                    searchTag = searchTag.trim { it <= ' ' }
                                    searchTag = URLEncoder.encode(searchTag, "UTF-8")
                                    // Without a cursor, the first batch is requested without pos.
                                    val url = if (nextSearchIndex.isEmpty()) {
                                        URL("$searchUrl&tag=$searchTag")
                                    } else {
                                        URL("$searchUrl&pos=$nextSearchIndex&tag=$searchTag")
                                    }
                                    val client = OkHttpClient()
                                    // peekBody reads at most 1,048,576 bytes of the reply.
                                    client.newCall(Request.Builder().url(url).addHeader("Content-Type", "application/json").build()).execute().use { it.peekBody(1048576L).string() }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                withContext(Dispatchers.Main) {
                                // Even a dropped reply must clear the touch block and spinner that
                                // showProgressDialog set.
                                if (gifMode != CONSTANT_SEARCH || binding.filterEditText.text.toString() != pageQuery) {
                                    MAMWindowManagement.clearFlags(window, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                    binding.gifProgress.visibility = View.GONE
                                    return@withContext
                                }
                                val tempList = parseGifResponse(result, true)

                                isValueChange =false
                                var fragPos:Int = Int.MAX_VALUE

                                // A short batch means the end. For example, 48 loaded plus 30 new
                                // makes 78: 78/24 = 3 remainder 6, so 4 pages. A full batch of 48
                                // leaves the count open.
                                if (tempList!=null&&tempList.size != 0) {
                                    searchGifUrl.addAll(tempList)
                                    var numPages: Int = searchGifUrl.size

                                    if(tempList.size < limit){
                                        val mod:Int = numPages % CONSTANT_PER_PAGE
                                        numPages /= CONSTANT_PER_PAGE
                                        fragPos = numPages
                                        if(mod != 0 && mod <= CONSTANT_PER_PAGE -1){
                                            fragPos++
                                        }
                                        isValueChange =true
                                    }

                                } else {

                                    // An empty or failed batch also ends paging at the current
                                    // size, rounded up to whole pages.
                                    var totalSize = searchGifUrl.size

                                    val mod:Int = totalSize % CONSTANT_PER_PAGE
                                    totalSize /= CONSTANT_PER_PAGE
                                    fragPos = totalSize
                                    if(mod != 0 && mod <= CONSTANT_PER_PAGE -1) {
                                        fragPos++
                                    }
                                    isValueChange =true
                                }

                                run {
                                    MAMWindowManagement.clearFlags(window, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                    binding.gifProgress.visibility = View.GONE

                                    // notifyDataSetChanged makes the pager read the new
                                    // fragmentSearchCount, trimming the open-ended page range.
                                    if(isValueChange){
                                        fragmentSearchCount = fragPos
                                        pagerAdapter!!.notifyDataSetChanged()

                                        if(tempList==null||tempList.size == 0){
                                            if(Utility.isNetworkAvailable(applicationContext))
                                                MAToast.makeText(applicationContext,R.string.str_no_data_available, Toast.LENGTH_LONG)
                                            // ViewPager2 clamps this to its last page, so the user
                                            // lands on the final real page after the empty batch.
                                            binding.pager.currentItem = fragmentSearchCount
                                        }
                                    }

                                    if(searchGifUrl.size == 0){
                                        findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.VISIBLE
                                        binding.btnPrevious.visibility = View.GONE
                                        binding.btnNext.visibility = View.GONE
                                    }else{
                                        // Refills the grid on the current page with its slice of
                                        // the grown list.
                                        setData(fragmentPos)
                                        findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE

                                        if(fragmentPos == 0){
                                            binding.btnPrevious.visibility = View.GONE
                                        }

                                        if (searchGifUrl.size > CONSTANT_PER_PAGE){
                                            binding.btnNext.visibility = View.VISIBLE
                                        }
                                        else{
                                            binding.btnNext.visibility = View.GONE
                                        }
                                    }

                                }
                                }
                            }
                        }
                    }
                }
            })


            // Next shows only when the trending cache already holds more than one page.
            if (Cache.gifUrl.size > CONSTANT_PER_PAGE){
                binding.btnNext.visibility = View.VISIBLE
            }
            else{
                binding.btnNext.visibility = View.GONE
            }

        }else{
            closeActivity()
        }

    }

    /**
     * Starts the first trending load, which uses Cache.nextIndex as its cursor.
     */
    fun callOnStart() {
        fetchTrendingGifs()
    }

    /**
     * Covers the delayed path: the UI is built once the service is up, and trending loads only if
     * the shared cache is empty.
     */
    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        callOnCreate()
        if (Cache.gifUrl.isEmpty()) {
            callOnStart()
        }
    }

    /**
     * Loads trending only when the service runs, the cache is empty and the preview isn't showing.
     * Returning from elsewhere with a filled cache reloads nothing.
     */
    override fun onStart(){
        super.onStart()
        if (PushService.isRunning) {
            if(Cache.gifUrl.isEmpty()){
            if(findViewById<View>(AppResources.ViewIds.lyt_preview).visibility == View.GONE){
                callOnStart()
            }
            }
        }
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
    }

    /**
     * Clearing the filter text ends a search. It resets the search list, count, page and cursor,
     * returns to trending mode and rebuilds the pager on page 0.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {

            if (s.isEmpty()) {

                    findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE
                    searchGifUrl.clear()
                    fragmentPos = 0
                    fragmentSearchCount = Int.MAX_VALUE
                gifMode = CONSTANT_TRENDING

                updatePagerAdapter()

                    binding.btnPrevious.visibility = View.GONE
                    if (Cache.gifUrl.size > CONSTANT_PER_PAGE){
                        binding.btnNext.visibility = View.VISIBLE
                    }
                    else{
                        binding.btnNext.visibility = View.GONE
                    }

                    // "0" makes the next search request send pos=0, which searchGiphyData always
                    // includes.
                    nextSearchIndex = "0"
                    // With trending data already cached, page 0 is filled straight away; otherwise
                    // the empty label shows.
                    if (pagerAdapter != null && Cache.gifUrl.isNotEmpty()) {

                        findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE
                        setData(fragmentPos)

                    }
                    else {
                        findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.VISIBLE
                    }

                }
        }
    }

    /**
     * One page holding a GifPreviewFragment built from capturedList. It is used only while the
     * preview is open.
     */
    inner class PreviewPagerAdapter(fm:FragmentManager?,lifecycle:Lifecycle): FragmentStateAdapter(fm!!,lifecycle) {
        override fun getItemCount(): Int {
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            @Suppress("NAME_SHADOWING") val x:Fragment = GifPreviewFragment.getInstance(capturedList)
            return x
        }
    }

    /**
     * The grid pager. It creates one GifGridfragment per position and records it, so setData can
     * find the fragment that is on screen.
     */
    inner class PagerAdapter(fm:FragmentManager?,lifecycle:Lifecycle): FragmentStateAdapter(fm!!,lifecycle) {

        /**
         * A fresh map for each adapter, so an old adapter's fragments are never handed to setData.
         */
        init {
            fragmentsByPosition = HashMap()
        }

        /**
         * The map is overwritten when the pager recreates a position, keeping the latest fragment
         * for it.
         */
        override fun createFragment(position: Int): Fragment {
            @Suppress("NAME_SHADOWING") val x:GifGridfragment = GifGridfragment.getInstance(position)
            fragmentsByPosition!![position] = x
            return x
        }

        /**
         * Returns the recorded fragment for pos, which can be null if the pager has not built that
         * position. When nothing is recorded yet, it builds and records a new fragment that the
         * pager itself has not received.
         */
        fun getCurrentFragment(pos: Int): Fragment? {
            return if (fragmentsByPosition != null && fragmentsByPosition!!.isNotEmpty()) {
                fragmentsByPosition!![pos] as Fragment?
            } else {
                createFragment(pos) as Fragment?
            }
        }

        /**
         * Reports the page count of the active mode. Int.MAX_VALUE lets swiping continue until
         * loading sets a real count.
         */
        override fun getItemCount(): Int {
            return if (gifMode == CONSTANT_SEARCH){
                fragmentSearchCount
            } else if (gifMode == CONSTANT_RECENT){
                fragmentRecentCount
            } else{
                fragmentTrendingCount
            }
        }
    }

    /** A new search's paging: results loaded so far, and how many it has (Int.MAX_VALUE until its last batch). */
    var offset = 0
    var totalCount = Int.MAX_VALUE

    /** The search cursor sent as pos ("0" for the first batch). */
    var nextPos: String
        get() = nextSearchIndex
        set(value) {
            nextSearchIndex = value
        }

    /** The pager starts over on its first page for a new list. */
    fun refreshGifList() {
        fragmentPos = 0
        fragmentSearchCount = Int.MAX_VALUE
        updatePagerAdapter()
    }

    /**
     * The first batch of a new search for the filter text (call off the main thread). updateList
     * is set when results came; the pager and the empty label follow on the main thread.
     */
    suspend fun searchGiphyData(updateList: Ref.BooleanRef) {
        // Read on the calling thread, then reused for the stale-reply check.
        val query = binding.filterEditText.text.toString()
        val result: String? = try {
            val searchTag = URLEncoder.encode(query.trim { it <= ' ' }, "UTF-8")
            // Always sends pos, which after a cleared filter is "0".
            val url = URL("$searchUrl&pos=$nextPos&tag=$searchTag")
            OkHttpClient().newCall(Request.Builder().url(url).addHeader("Content-Type", "application/json").build()).execute().use { it.peekBody(1048576L).string() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        withContext(Dispatchers.Main) {
            MAMWindowManagement.clearFlags(window, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.gifProgress.visibility = View.GONE
            // A search cleared (Back) or changed meanwhile drops these results.
            if (gifMode != CONSTANT_SEARCH || binding.filterEditText.text.toString() != query) return@withContext
            val tempList = parseGifResponse(result, true)
            if (tempList != null && tempList.isNotEmpty()) {
                searchGifUrl.addAll(tempList)
                updateList.element = true
            }
            // Unlike the paging path, this recomputes the count from the running total. For
            // example, 30 results give (30 + 23) / 24 = 2 pages, and a null parse result also ends
            // paging.
            offset = searchGifUrl.size
            if (tempList == null || tempList.size < limit) {
                totalCount = searchGifUrl.size
                fragmentSearchCount = (totalCount + CONSTANT_PER_PAGE - 1) / CONSTANT_PER_PAGE
            }
            // Null-safe: with no adapter yet, only the labels and buttons update.
            pagerAdapter?.notifyDataSetChanged()
            if (searchGifUrl.isEmpty()) {
                findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.VISIBLE
                binding.btnPrevious.visibility = View.GONE
                binding.btnNext.visibility = View.GONE
            } else {
                findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE
                binding.btnPrevious.visibility = View.GONE
                binding.btnNext.visibility = if (searchGifUrl.size > CONSTANT_PER_PAGE) View.VISIBLE else View.GONE
                // Posted so the pager has laid out its first page, and its fragment is registered,
                // before the slice is pushed.
                binding.pager.post { setData(0) }
            }
        }
    }

    /**
     * Cuts the active mode's list to page pos and hands it to the grid fragment on the pager's
     * current item. A page past the end, or an empty list, yields an empty slice.
     */
    fun setData(pos: Int) {

        var results: MutableList<GifUrl> = java.util.ArrayList<GifUrl>()
        var currentPos = pos
        // Start index is page × 24. For example, page 1 of 30 items gives subList(24, 30), and
        // page 1 of 60 gives subList(24, 48).
        currentPos *= CONSTANT_PER_PAGE
        if (gifMode == CONSTANT_TRENDING && Cache.gifUrl.isNotEmpty()) {

            results = if(Cache.gifUrl.size > currentPos){
                if(Cache.gifUrl.size >= currentPos + CONSTANT_PER_PAGE)
                    Cache.gifUrl.subList(currentPos, currentPos+ CONSTANT_PER_PAGE)
                else
                    Cache.gifUrl.subList(currentPos, Cache.gifUrl.size)

            }else{
                java.util.ArrayList<GifUrl>()
            }
        }else if (gifMode == CONSTANT_SEARCH && searchGifUrl.isNotEmpty()) {

            results = if(searchGifUrl.size > currentPos){
                if(searchGifUrl.size >= currentPos + CONSTANT_PER_PAGE)
                    searchGifUrl.subList(currentPos, currentPos+ CONSTANT_PER_PAGE)
                else
                    searchGifUrl.subList(currentPos, searchGifUrl.size)

            }else{
                java.util.ArrayList<GifUrl>()
            }
        }else if (gifMode == CONSTANT_RECENT && recentGifUrl.isNotEmpty()) {

            results = if(recentGifUrl.size > currentPos){
                if(recentGifUrl.size >= currentPos + CONSTANT_PER_PAGE)
                    recentGifUrl.subList(currentPos, currentPos+ CONSTANT_PER_PAGE)
                else
                    recentGifUrl.subList(currentPos, recentGifUrl.size)

            }else{
                java.util.ArrayList<GifUrl>()
            }
        }


        // Uses the pager's current item, not pos. The cast fails if that position has no recorded
        // fragment.
        @Suppress("NAME_SHADOWING") val x = pagerAdapter!!.getCurrentFragment(binding.pager.currentItem) as GifGridfragment
        x.updateAdapter(results)
    }

    /**
     * Loads the next trending batch from Cache.nextIndex, appends it to the shared cache and sets
     * the final page count once a short or empty batch arrives. The UI work runs on the main
     * thread.
     */
    private fun fetchTrendingGifs() {

            var isValueChange = false
            var fragPos:Int = Int.MAX_VALUE

            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                // The request, parse and Cache.gifUrl append all run on the IO dispatcher. Only
                // the view updates switch back to the main thread.
                val result:String? = try {
                    val client = OkHttpClient()
                    var url = "$trendingUrl&pos=${Cache.nextIndex}"
                    client.newCall(Request.Builder().url(url).addHeader("Content-Type", "application/json").build()).execute().body!!.string()
                }catch (e:Exception){
                    e.printStackTrace()
                    null
                }
                // With valueToStore false, the reply's "next" cursor goes into Cache.nextIndex for
                // the following trending request.
                val tempList = parseGifResponse(result,false)

                // Same rule as search. For example, 96 cached plus a batch of 10 makes 106: 106/24
                // = 4 remainder 10, so 5 pages.
                if (tempList!=null&&tempList.size != 0){
                    Cache.gifUrl.addAll(tempList)
                    var numPages:Int = Cache.gifUrl.size

                    if(tempList.size < limit){
                        val mod:Int = numPages % CONSTANT_PER_PAGE
                        numPages /= CONSTANT_PER_PAGE
                        fragPos = numPages
                        if(mod != 0 && mod <= CONSTANT_PER_PAGE -1){
                            fragPos++
                        }
                        isValueChange = true
                    }

                }else{
                    var totalSize = Cache.gifUrl.size
                    val mod:Int = totalSize % CONSTANT_PER_PAGE
                    totalSize /= CONSTANT_PER_PAGE
                    fragPos = totalSize
                    if(mod != 0 && mod <= CONSTANT_PER_PAGE -1){
                        fragPos++
                    }
                    isValueChange = true
                }

                // Clears the touch block set by showProgressDialog before any other UI change.
                withContext(Dispatchers.Main){
                    MAMWindowManagement.clearFlags(window, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.gifProgress.visibility = View.GONE

                    if(isValueChange){
                        fragmentTrendingCount = fragPos
                        pagerAdapter!!.notifyDataSetChanged()
                        if(tempList==null||tempList.size == 0){
                            if(Utility.isNetworkAvailable(applicationContext))
                                MAToast.makeText(applicationContext,"No More Data Available", Toast.LENGTH_LONG)
                            // Clamped by ViewPager2 to the last page, as in the search path.
                            binding.pager.currentItem = fragmentTrendingCount
                        }
                    }

                    if(Cache.gifUrl.size == 0){
                        findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.VISIBLE
                        binding.btnNext.visibility = View.GONE
                        binding.btnPrevious.visibility = View.GONE
                    }else{
                        setData(fragmentPos)
                        findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE

                        if(fragmentPos == 0){
                            binding.btnPrevious.visibility = View.GONE
                        }

                        if (Cache.gifUrl.size > CONSTANT_PER_PAGE){
                            binding.btnNext.visibility = View.VISIBLE
                        }
                        else{
                            binding.btnNext.visibility = View.GONE
                        }
                    }
                }
            }

    }

    /**
     * Marks the exit and finishes with a slide-to-bottom transition.
     */
    private fun closeActivity() {
        isOverridePendingTransition = true
        isActivityPerformed = true
        finish()
        UiUtility.endActivityTransitionToBottom(instance!!.get())
    }

    /**
     * Returns null on any failure, including a null response, a missing "results" or "next" field,
     * or an item without media; the whole batch is dropped then. valueToStore chooses where the
     * cursor goes: true for search, false for trending.
     */
    private fun parseGifResponse(response: String?, valueToStore: Boolean): ArrayList<GifUrl>? {
        return try {
            val list = ArrayList<GifUrl>()
            // A null response throws here, and the catch turns it into a null list.
            val json = JSONObject(response!!)
            val jsonArray: JSONArray = json.getJSONArray("results")
            val next_str: String

            val jsonArrayLength = jsonArray.length()
            for (i in 0 until jsonArrayLength) {
                val jsonStringObj:String = jsonArray.getString(i)
                val model:GifModel = Utility.gson.fromJson(jsonStringObj, GifModel::class.java)
                val gifObj = GifUrl()
                // Each item takes its full and small URLs from the first media entry, and keeps
                // the parsed model.
                gifObj.originalUrl = model.media[0].gif.url
                gifObj.smallUrl = model.media[0].nanogif.url
                gifObj.model = model
                list.add(gifObj)
            }

            // Read after the loop, so the cursor is saved only when every item parsed.
            next_str = json.getString("next")
            if (valueToStore) nextSearchIndex = next_str else Cache.nextIndex = next_str
            list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Gives a new adapter, and so a fresh fragment map. Callers set gifMode and the page counts
     * first, since the adapter reads them for its size.
     */
    private fun updatePagerAdapter() {
        pagerAdapter = PagerAdapter(supportFragmentManager,lifecycle)
        binding.pager.adapter = pagerAdapter
    }

    /**
     * Undoes showGif. It restores the grid layout, removes the preview-only click handlers, puts
     * the grid adapter back, refills the page and returns to the page saved before the preview.
     */
    private fun restoreListView() {
        findViewById<View>(AppResources.ViewIds.lyt_preview).visibility = View.GONE
        findViewById<View>(AppResources.ViewIds.lyt_list).visibility = View.VISIBLE
        findViewById<View>(AppResources.ViewIds.messenger_filter_layout).visibility = View.VISIBLE
        findViewById<View>(AppResources.ViewIds.lyt_bottom).visibility = View.VISIBLE

        findViewById<View>(AppResources.ViewIds.img_back).setOnClickListener(null)
        findViewById<View>(AppResources.ViewIds.txt_send).setOnClickListener(null)

        updatePagerAdapter()

        if (pagerAdapter != null) {
            setData(fragmentPos)
        }

        // Set last, after the new adapter is attached, so the saved page is what the user sees.
        binding.pager.setCurrentItem(previewReturnPos)
    }

    /**
     * Opens the preview. It saves the current page, hides the list, filter and bottom bar, and
     * puts the single-page preview adapter in the pager.
     */
    fun showGif() {

        previewReturnPos = fragmentPos

        findViewById<View>(AppResources.ViewIds.lyt_preview).visibility = View.VISIBLE
        findViewById<View>(AppResources.ViewIds.lyt_list).visibility = View.GONE
        findViewById<View>(AppResources.ViewIds.lyt_bottom).visibility = View.GONE
        findViewById<View>(AppResources.ViewIds.messenger_filter_layout).visibility = View.GONE

        // Replacing the pager's adapter leaves pagerAdapter unchanged; restoreListView builds a
        // new grid adapter anyway.
        val previewPagerAdapter = PreviewPagerAdapter(supportFragmentManager,lifecycle)
        binding.pager.adapter = previewPagerAdapter

        // Back and send respond only while the preview shows; restoreListView detaches them.
        findViewById<View>(AppResources.ViewIds.img_back).setOnClickListener(instance!!.get())
        findViewById<View>(AppResources.ViewIds.txt_send).setOnClickListener(instance!!.get())

    }

    /**
     * Dispatches by view id. The header controls and the cross close the activity, img_recent
     * toggles recent mode, next and previous step the pager, and the preview's back and send close
     * or return the preview.
     */
    override fun onClick(v: View) {
        if ((v.id == AppResources.ViewIds.activity_title_logo) || (v.id == AppResources.ViewIds.app_header_logo) || (v.id == AppResources.ViewIds.header_back_btn)) {

            // The keyboard is hidden first, so it doesn't stay open over the screen being returned
            // to.
            Utility.hideKeyboard(instance!!.get())
            closeActivity()

        }
        else if (v.id == AppResources.ViewIds.action_cancel) {
            closeActivity()
        }
        else if (v.id == AppResources.ViewIds.img_recent) {
            findViewById<View>(AppResources.ViewIds.messenger_empty_list_label).visibility = View.GONE

            // Leaving recent mode: the header and filter return. Clearing the text then brings
            // trending back through textWatcher.
            if (gifMode == CONSTANT_RECENT) {
                findViewById<View>(AppResources.ViewIds.messenger_filter_layout).visibility = View.VISIBLE

                val imgRecent:ImageView = findViewById(AppResources.ViewIds.img_recent)
                imgRecent.setImageResource(AppResources.drawable.recent_icon)
                var icon = ContextCompat.getDrawable(instance!!.get()!!, AppResources.drawable.stickers_small_icon)
                if(icon!=null){
                    UiUtility.setColorFilter(icon, AppResources.color.theme_color, instance!!.get())
                    binding.headerNameTxt.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

                }
                binding.headerNameTxt.text = ContextCompat.getString(instance!!.get()!!,R.string.str_gif)
                binding.filterEditText.setText("")

            } else {

                // The filter is hidden in recent mode, so typing cannot start a search from there.
                findViewById<View>(AppResources.ViewIds.messenger_filter_layout).visibility = View.GONE

                val imgRecent:ImageView = findViewById(AppResources.ViewIds.img_recent)
                imgRecent.setImageResource(AppResources.drawable.stickers_icon)
                var icon = ContextCompat.getDrawable(instance!!.get()!!, AppResources.drawable.recent_small_icon)
                if(icon!=null){
                    UiUtility.setColorFilter(icon, AppResources.color.theme_color, instance!!.get())
                    binding.headerNameTxt.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

                }
                binding.headerNameTxt.text=getString(R.string.str_recent_stickers)

                // The first visit reads the table on a background thread. Later visits post the
                // refresh message directly.
                if(recentGifUrl.isEmpty()){
                    object :Thread(){
                        override fun run() {

                            // Raised priority so the list appears quickly after the tap.
                            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)

                            // Cache.lock keeps this load serialized with other code holding the
                            // same lock.
                            synchronized(Cache.lock) {

                                // Loads only when the activity was opened to share or with a
                                // conversation. Otherwise no message is sent and the recent list
                                // doesn't open.
                                if (fromShare || convId != null) {

                                    var objDb: SQLiteDatabase? = null
                                    try {
                                        objDb = DBManager(applicationContext).writableDatabase
                                        recentGifUrl = MARecentGifTable.loadToCache(objDb)
                                        // handleUI runs on the handler's thread and applies the
                                        // list there.
                                        val msg = mHandler.obtainMessage(2, -212, MSG_LIST_REFRESH_RECENT)
                                        mHandler.sendMessage(msg)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        objDb?.close()
                                    }
                                }
                            }
                        }
                    }.start()
                }
                else{
                    val msg = mHandler.obtainMessage(2, -212, MSG_LIST_REFRESH_RECENT)
                    mHandler.sendMessage(msg)
                }

                }
        }
        else if(v.id == AppResources.ViewIds.btn_next){
            // fragmentPos follows the visible page, so this moves exactly one page.
            binding.pager.setCurrentItem(fragmentPos + 1)
        }
        else if(v.id == AppResources.ViewIds.btn_previous){   binding.pager.setCurrentItem(fragmentPos - 1)
        }
        else if(v.id == AppResources.ViewIds.img_cross){
            closeActivity()
        }
        else if(v.id == AppResources.ViewIds.img_back){
            // The preview's back returns to the grid.
            restoreListView()
        }
        else if(v.id == AppResources.ViewIds.txt_send){
            // return the captured list to the caller
            if (capturedList.isNotEmpty()){

                // Flagged before finish, as closeActivity does.
                isActivityPerformed = true
                val data = Intent()
                data.putExtra("captured_list", capturedList)
                setResult(RESULT_OK, data)
                finish()
                UiUtility.endActivityTransitionToBottom(instance!!.get())
            }
        }
    }

    /**
     * Turns the cursor and both focus modes on or off together. With false, the field cannot take
     * focus from touch.
     */
    fun updateFilterCursorVisibility(visible: Boolean) {
        binding.filterEditText.isCursorVisible = visible
        binding.filterEditText.isFocusable = visible
        binding.filterEditText.isFocusableInTouchMode = visible
    }

    /**
     * The toolbar home item closes the activity, and the event still goes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            closeActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back steps out one level: the preview returns to the grid, a search is cleared (which
     * textWatcher turns into trending), and otherwise the activity closes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (findViewById<View>(AppResources.ViewIds.lyt_preview).visibility == View.GONE){
                        if(gifMode == CONSTANT_SEARCH) {
                          binding.filterEditText.setText("")
                        }
                        else {
                            closeActivity()
                        }
                    } else {
                        restoreListView()
                    }
                }
            }
            // Every key-down event returns false here without reaching super, whatever the key.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * RESULT_OK passes the child's result on and closes this activity too. Result code 2012 only
     * resets the selection. Both run before the base handler.
     */
    override fun onMAMActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            isActivityPerformed = true
            isItemClick = false
            setResult(resultCode, data)
            finish()
            UiUtility.endActivityTransitionToBottom(instance!!.get())
        }

        if (resultCode == 2012) {
            isItemClick = false
            capturedList.clear()
        }
        super.onMAMActivityResult(requestCode, resultCode, data)
    }

      /**
       * Blocks touches on the whole window and shows the spinner. Every fetch path clears the flag
       * and hides the spinner when its reply arrives.
       */
      override fun showProgressDialog() {

          // Skipped for a finished activity, whose window should not be changed.
          if(UiUtility.isActivityAlive(instance!!.get())){
              window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
              binding.gifProgress.visibility = View.VISIBLE
          }
      }

    /**
     * Dropping the span means a recreated activity builds its hint with fresh drawables.
     */
    override fun onMAMDestroy() {
        hintSpan = null
        super.onMAMDestroy()

    }

    override fun onMAMResume() {
        super.onMAMResume()
    }

    /**
     * Makes the pager rebuild its pages on return, unless an item tap started another screen.
     */
    override fun onStop() {
        super.onStop()

        if (!isItemClick) {
            pagerAdapter?.notifyDataSetChanged()
        }
    }
}
