/*
 * Runs a paged nomination vote in which each page is one question from FfiViewModel, and each row
 * on a page pairs a nominee with a score from 50 to 100. Picks for the open page live in
 * dataNominationSavePage. On Next, Prev or submit they are merged into dataNominationSave by
 * question id, and the page's question summary is stored in dataNominationSaveAll at index page -
 * 1. Every row change reruns fieldData, which calls initUi to rebind the button listeners and to
 * gate Next, Prev and Send through disableButton. The question list must load before initPage
 * runs, since every page reads dataQuestion[page - 1].
 */
package com.bravazo.online.presentation.ffi.nomination

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.bravazo.online.R
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataArrayResponse
import com.bravazo.online.data.remote.response.ffi.NominationResponse
import com.bravazo.online.data.remote.response.ffi.NominationSaveDetailRequest
import com.bravazo.online.data.remote.response.ffi.NominationSaveRequest
import com.bravazo.online.data.remote.response.ffi.QuestionResponse
import com.bravazo.online.databinding.ActivityNominationBinding
import com.bravazo.online.presentation.ffi.BottomSheetFfiFragment
import com.bravazo.online.presentation.ffi.BottomSheetNominationSummary
import com.bravazo.online.presentation.ffi.ThankYouActivity
import com.bravazo.online.presentation.viewmodel.FfiViewModel
import com.bravazo.online.utils.PreferenceUtils
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toInvisible
import com.bravazo.online.utils.toVisible
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NominationActivity : Hilt_NominationActivity() {

    private lateinit var binding: ActivityNominationBinding
    private val ffiViewModel: FfiViewModel by viewModels()

    /**
     * Last row view visited by the fieldData loop; it is overwritten on every iteration.
     */
    private var v: View? = null
    /**
     * Questions with showOnVote set, in server order. page is a 1-based index into this list, so
     * every dataQuestion[page - 1] read needs at least one loaded question.
     */
    internal var dataQuestion : MutableList<QuestionResponse> = arrayListOf()
    /**
     * One question summary per visited page, at index page - 1, written by the Next, Prev and Send
     * listeners. Submission goes straight to the summary only when its size reaches
     * dataQuestion.size.
     */
    private val dataNominationSaveAll: MutableList<NominationSaveRequest> = arrayListOf()
    /**
     * Scored picks for all questions. Each merge first drops the current question's entries by
     * questionId and then re-adds the page's entries whose point is not 0, so merging a page again
     * replaces its picks instead of duplicating them.
     */
    private val dataNominationSave: MutableList<NominationSaveDetailRequest> = arrayListOf()
    /**
     * Picks for the open question only, including unscored ones with point 0. New picks are
     * inserted at index 0, matching the blank row that onAddField puts at the top of llAdd.
     */
    private val dataNominationSavePage: MutableList<NominationSaveDetailRequest> = arrayListOf()
    /**
     * Required number of completed questions: the count of mandatory questions, raised to at least
     * 10 for the two role names checked in questionFfiResponse.
     */
    private var minQuestion = 0
    internal var page = 1
    private val isMovieArray = arrayListOf<String>()
    private val isScoreArray = arrayListOf<String>()
    /**
     * Completed-question counter, shown as stepQuestionCount/minQuestion and fed to the progress
     * bar; only initStepQuestionCount raises it.
     */
    private var stepQuestionCount = 0
    /**
     * Row count of llAdd as last read by fieldData; the Next listener resets it to 0.
     */
    private var count = 0
    private var isEdit = false
    /**
     * Set by the Prev listener so the next loaded page is treated as an edit; cleared whenever
     * initUi finds Next, Prev or Send enabled.
     */
    private var isPrev = false
    /**
     * Three role names joined with ", " so that later checks can search all of them with one
     * substring match.
     */
    private var userRoleName = ""
    /**
     * Nominee options not yet picked on this page, as tag||id strings. Picking removes an option,
     * and replacing a pick puts the old one back.
     */
    private var nominations: MutableList<String> = mutableListOf()

    /**
     * Buttons start disabled and the banner shows a shimmer placeholder until the question list
     * arrives. getQuestionFfi starts that load, and initUi binds the first set of listeners while
     * no question is loaded yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNominationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Joined so that a role name can be found anywhere in the three preference values with
        // contains.
        userRoleName = PreferenceUtils.userRoleName1 + ", " + PreferenceUtils.userRoleName2 + ", " + PreferenceUtils.userRoleName3

        binding.tvCategoryBanner.toInvisible()
        binding.shCategoryBanner.toVisible()
        binding.btnPrev.toInvisible()
        binding.btnPrev.isEnabled = false
        Timber.d("btnPrev 1")
        binding.btnNext.alpha = 0.2f
        binding.btnNext.isEnabled = false
        Timber.d("btnNext 1")

        getQuestionFfi()
        initUi()
    }

    /**
     * The toolbar is bound on every resume, after onCreate has set up the view.
     */
    override fun onResume() {
        super.onResume()
        toolbar()

    }

    /**
     * Routes the toolbar's back arrow through onBackPressed, so it shows the same leave
     * confirmation as the system back action.
     */
    private fun toolbar() {

        binding.iAppBar.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back)
                setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    /**
     * Rebuilds button state and listeners for the current page. fieldData calls it before each
     * redraw, so the three click listeners always capture the latest page's save request.
     */
    private fun initUi() {

        // Built once per initUi call from the current page. The listeners below reuse this
        // snapshot, so initUi must run again after page changes. done is true when the page
        // holds more than 2 entries.
        val nominationSaveRequest = if (dataQuestion.isNotEmpty()) {
            NominationSaveRequest(
                id = dataQuestion[page - 1].id,
                text = dataQuestion[page - 1].text,
                slug = dataQuestion[page - 1].slug,
                mandatory = dataQuestion[page - 1].mandatory,
                showOnDropdown = dataQuestion[page - 1].showOnDropdown,
                showOnVote = dataQuestion[page - 1].showOnVote,
                done = dataNominationSavePage.size > 2
            ).also { Timber.d("BioskopApp mandatory ${dataQuestion[page - 1].mandatory} ${dataQuestion[page - 1].text} ${dataQuestion.size}") }
        } else null

        // Pages up to minQuestion are the required ones, and for them disableButton(true) also
        // blocks an empty page, while later pages may be left empty. Example: minQuestion 10 and
        // page 11 with no picks gives disableButton(false) = false, so Next is enabled.
        val disableButton = page <= minQuestion
        Timber.d("BioskopApp mandatorybinding ${dataQuestion.size} | $page | $minQuestion")

        if (page > 1) {
            binding.btnPrev.toVisible()
            binding.btnPrev.isEnabled = true
            Timber.d("btnPrev 2")
        } else {
            binding.btnPrev.toInvisible()
            binding.btnPrev.isEnabled = false
            Timber.d("btnPrev 3")
        }

        // Next is shown only when a later question exists; on the last page only Send can move on.
        if (page < dataQuestion.size) {
            binding.btnNext.toVisible()
            binding.btnNext.isEnabled = true
            Timber.d("btnNext 2")
        } else {
            binding.btnNext.toInvisible()
            binding.btnNext.isEnabled = false
            Timber.d("btnNext 3")
        }

        // Overrides the enabled state set just above, changing only alpha and enabled, not
        // visibility. A visible Next stays dimmed while the page's picks are incomplete.
        if (disableButton(disableButton)) {
            binding.btnNext.alpha = 0.2f
            binding.btnNext.isEnabled = false
        } else {
            binding.btnNext.alpha = 1f
            binding.btnNext.isEnabled = true
            isPrev = false
        }
        Timber.d("BioskopApp disableButton $disableButton ${disableButton(disableButton)}")
        // Saves this page and moves forward. The merge into dataNominationSave reads
        // dataQuestion[page - 1] before page is incremented, and llAdd is emptied before initPage
        // loads the next question's rows.
        binding.btnNext.setOnClickListener {
            nominationSaveRequest?.let {
                // Appends the first time a page is left and otherwise overwrites that page's slot.
                // Pages move one step at a time, so page is at most one past the end of the list.
                if (page > dataNominationSaveAll.size) {
                    dataNominationSaveAll.add(it)
                } else {
                    dataNominationSaveAll[page - 1] = it
                }
            }

            // Drops the question's old picks and then keeps only scored ones, so a pick with point
            // 0 is discarded when the page is left.
            dataNominationSave.removeIf { dataQuestion[page - 1].id == it.questionId }
            dataNominationSave.addAll(dataNominationSavePage.filter { it.point != 0 })

            binding.btnNext.alpha = 0.2f
            binding.btnNext.isEnabled = false
            count = 0
            page++
            binding.llAdd.removeAllViews()
            Timber.d("layoutVisibility 1")
            initPage()
        }
        Timber.d("btnNext 4")

        // Prev uses the non-mandatory rule. It is blocked while any pick is unscored or the page
        // holds 1 to 9 scored picks, and allowed on an empty or fully filled page.
        if (disableButton(false)) {
            binding.btnPrev.alpha = 0.2f
            binding.btnPrev.isEnabled = false
        } else {
            binding.btnPrev.alpha = 1f
            binding.btnPrev.isEnabled = true
            isPrev = false
        }
        Timber.d("BioskopApp disableButton $disableButton ${disableButton(disableButton)}")
        // Same save-and-merge as Next, but moves back; isPrev tells nominationFfiResponse that the
        // reloaded page is being revisited.
        binding.btnPrev.setOnClickListener {
            isPrev = true
            nominationSaveRequest?.let {
                if (page > dataNominationSaveAll.size) {
                    dataNominationSaveAll.add(it)
                } else {
                    dataNominationSaveAll[page - 1] = it
                }
            }

            dataNominationSave.removeIf { dataQuestion[page - 1].id == it.questionId }
            dataNominationSave.addAll(dataNominationSavePage.filter { it.point != 0 })

            page--
            binding.llAdd.removeAllViews()
            Timber.d("layoutVisibility 2")
            initPage()
        }
        Timber.d("btnPrev 4")

        // Shows completed versus required questions, for example 3/10.
        binding.tvStepNomination.text = "$stepQuestionCount/$minQuestion"
        Timber.d("tvStepNomination 4")

        // Send appears only once the required count is reached and is above 0, and the current
        // page passes its disableButton check. Example: minQuestion 10 and stepQuestionCount 10 on
        // a complete page shows Send.
        if (stepQuestionCount >= minQuestion) {
            if (stepQuestionCount == 0) {
                binding.btnSendNomination.toGone()
            } else {
                if (disableButton(disableButton)) {
                    binding.btnSendNomination.toGone()
                } else {
                    binding.btnSendNomination.toVisible()
                    isPrev = false
                }
            }
        } else {
            binding.btnSendNomination.toGone()
        }
        // Stores this page, then opens the summary when every question has a stored entry.
        // Otherwise popupFfi(2) asks for confirmation, and its confirm action also leads to the
        // summary.
        binding.btnSendNomination.setOnClickListener {
            nominationSaveRequest?.let {
                if (page > dataNominationSaveAll.size) {
                    dataNominationSaveAll.add(it)
                } else {
                    dataNominationSaveAll[page - 1] = it
                }
            }

            Timber.d("btnSendNomination : ${dataNominationSaveAll.size} | ${dataQuestion.size} | $stepQuestionCount | $minQuestion")
            if (dataNominationSaveAll.size >= dataQuestion.size) {
                dialogNominationSummary()
            } else {
                popupFfi(2)
            }
        }
    }

    /**
     * Returns true when the current page's picks should block navigation. Any pick with point 0
     * blocks. Otherwise the scored picks are counted: with the flag set, fewer than 10 block,
     * including 0, and without it only 1 to 9 block. Example: 4 scored picks block in both modes,
     * while 0 picks block only with the flag.
     */
    private fun disableButton(disableButton: Boolean): Boolean {
        val dataNominationSavePage2 = dataNominationSavePage.filter { if (dataNominationSavePage.size == 1) true else it.point != 0 }
        dataNominationSavePage2.forEachIndexed { index, data ->
            Timber.d("dataNominationSavePage2 disableButton 1 ${data.tag} | ${data.point} | ${index + 1}")
        }

        val dataNominationSavePage2Size = dataNominationSavePage2.map { data -> "${data.tag} | ${data.point}" }.size
        val dataNominationSavePageZero = dataNominationSavePage.filter { it.point == 0 }

        val disableButton2 =
            if (dataNominationSavePageZero.isNotEmpty()) true else if (disableButton) dataNominationSavePage2Size < 10
            else (dataNominationSavePage2Size in 1..9)

        Timber.d("dataNominationSavePage2 disableButton 2 | $dataNominationSavePage2Size | ${dataNominationSavePage2Size in 1..9} | ${dataNominationSavePageZero.size} | $disableButton2 | $dataNominationSavePage")

        Timber.d("disableButton $disableButton | $count ${count < 10} | ${dataNominationSavePage.size} ${ (1..9).contains(dataNominationSavePage.size)} | ${dataNominationSavePageZero.size} | $disableButton2")
        return disableButton2
    }

    /**
     * Counts one more completed question and refreshes the progress bar against minQuestion; it is
     * called from the first-score listener in fieldData.
     */
    private fun initStepQuestionCount() {
        stepQuestionCount += 1
        binding.pbStepNomination.apply {
            progress = stepQuestionCount
            max = minQuestion
        }
    }

    /**
     * Observes the question list with this activity as lifecycle owner; results go to
     * questionFfiResponse.
     */
    private fun getQuestionFfi() {
        ffiViewModel.getQuestionFfi().observe(this) { response -> questionFfiResponse(response) }
    }

    /**
     * Both outcomes swap the shimmer for the banner text. On success the questions are stored,
     * minQuestion is derived, and the rules popup and the first page follow. An error shows code
     * and message as a toast and leaves dataQuestion empty.
     */
    private fun questionFfiResponse(response: BaseUiResponse<DataArrayResponse<QuestionResponse>>) {
        when (response.status) {
            Status.ERROR -> {
                binding.tvCategoryBanner.toVisible()
                binding.shCategoryBanner.toGone()
                val message = "${response.code} - ${response.message}"
                Timber.e("Error: $message")
                showToast(message, this)
            }

            Status.SUCCESS -> {
                binding.tvCategoryBanner.toVisible()
                binding.shCategoryBanner.toGone()
                // Only questions with showOnVote are kept, so page numbers count votable questions
                // only; a null body adds none.
                response.data?.data?.let { data ->
                    dataQuestion.addAll(data.filter { it.showOnVote })
                }

                // The field starts at 0, so one success sets it to the mandatory count. Example: 4
                // mandatory questions and a Sutradara role give 4, which is then raised to 10.
                minQuestion += dataQuestion.count { it.mandatory }
                Timber.d("BioskopApp userRoleName $userRoleName | $minQuestion")
                if (userRoleName.contains("Sutradara") || userRoleName.contains("Produser")) {
                    if (minQuestion < 10) minQuestion = 10
                }

                // The rules popup is shown over the first page, which initPage starts loading
                // right away.
                popupFfi(0)
                initPage()
            }

            else -> {}
        }
    }

    /**
     * Sets the banner for the current page and requests its nominees; the rows are built when that
     * response arrives.
     */
    private fun initPage() {
        Timber.d("BioskopApp dataNominationSave initPage $dataNominationSave")
        Timber.d("BioskopApp dataNominationSaveAll initPage $dataNominationSaveAll")

        binding.tvCategoryBanner.text = dataQuestion[page - 1].text
        binding.tvDescBanner.text = "Wajib mengisi 10 judul film pada kategori ${dataQuestion[page - 1].text}"
        getNominationFfi()
    }

    /**
     * Each call observes a new request for the current question's id, and its response builds the
     * rows.
     */
    private fun getNominationFfi() {
        ffiViewModel.getNominationFfi(dataQuestion[page - 1].id).observe(this) { response -> nominationFfiResponse(response) }
    }

    /**
     * Rebuilds the page state from scratch: the option list from the server, then the page picks
     * from earlier merges for this question, then one row per restored pick plus a blank row while
     * fewer than five picks exist. Example: three restored picks give four rows, and five give
     * five. An error leaves the rows empty and shows a toast.
     */
    private fun nominationFfiResponse(response: BaseUiResponse<DataArrayResponse<NominationResponse>>) {
        when (response.status) {
            Status.ERROR -> {
                val message = "${response.code} - ${response.message}"
                Timber.e("Error: $message")
                showToast(message, this)
            }

            Status.SUCCESS -> {
                val dataNomination = response.data?.data
                // Both lists are cleared before refilling, so a repeated response does not
                // duplicate picks.
                dataNominationSavePage.clear()
                nominations.clear()
                // Throws a NullPointerException when the body has no data list.
                dataNomination!!
                // Entries are kept as "tag||id"
                nominations = dataNomination.filter { data -> data.contentCrew.isNominee }
                    .sortedBy { it.tag }
                    .map { data -> "${data.tag}||${data.id}" }
                    .toMutableList()

                // Restores earlier picks for this question and removes them from the options, so a
                // nominee cannot be chosen twice on one page. Only scored picks ever reach
                // dataNominationSave, so restored picks all carry a score.
                dataNominationSave.filter { it.questionId == dataQuestion[page - 1].id }.map {
                    dataNominationSavePage.add(it)
                    nominations.remove("${it.tag}||${it.nominationId}")
                }

                Timber.d("nominationsArray 0 $nominations")

                // isEdit is true only when arriving through Prev with restored picks.
                isEdit = isPrev && dataNominationSavePage.isNotEmpty()
                Timber.d("BioskopApp isEdit $isPrev ${dataNominationSavePage.size} ${isPrev && dataNominationSavePage.isNotEmpty()}")

                // Each onAddField triggers a full fieldData redraw, so the last call leaves every
                // row bound.
                repeat(dataNominationSavePage.size) {
                    Timber.d("onAddField 1 | ${dataNominationSavePage.size} | $dataNominationSavePage")
                    onAddField()
                }
                if (dataNominationSavePage.size < 5) {
                    Timber.d("onAddField 2 | ${dataNominationSavePage.size}")
                    onAddField()
                }
                Timber.d("layoutVisibility 3")
            }

            else -> {}
        }
    }

    /**
     * Inserts a blank row at the top of llAdd, scrolls to it and redraws all rows. Insertion at
     * the top is why fieldData offsets saved picks by one while rows outnumber picks.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onAddField() {
        Timber.d("onAddField 3 | ${dataNominationSavePage.size} | $dataNominationSavePage")
        val view =
            (this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.layout_field_add_answer, binding.llAdd, false
            )
        binding.llAdd.addView(view, 0)

        // post defers the scroll until the new row has been laid out.
        binding.svNomination.post { binding.svNomination.fullScroll(View.FOCUS_UP) }
        Timber.d("fieldData onAddField $count")
        fieldData()
    }

    /**
     * Redraws every row from dataNominationSavePage and rebinds the dropdown listeners. The
     * listeners capture the row index i and the lists built here, so any change to picks or
     * options must be followed by another fieldData call.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun fieldData() {
        // Button state is refreshed first; the row loop may then disable Next and Prev again while
        // a pick is in progress.
        initUi()
        isMovieArray.clear()
        isScoreArray.clear()

        // count is the live row count, used below to decide whether a blank top row exists, which
        // is the case when there are fewer picks than rows.
        count = binding.llAdd.childCount
        Timber.d("fieldData 1 $count")
        Timber.d("nominationsArray 1 $nominations")

        // Sorts the options by their tag||id string. nominations2 is built after this in the same
        // order, so a dropdown position indexes back into nominations.
        if (nominations.size > 1) nominations.sortBy { it }

        val nominationsDistinct : ArrayList<String> = arrayListOf()
        val nominations2 : ArrayList<String> = arrayListOf()
        nominations.map {
            nominationsDistinct.add(it)
            nominations2.add(it.split("||")[0])
            Timber.d("nominationsArray 1 add $it")
        }

        val adapterSelectMovie = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, nominations2)

        Timber.d("nominationsArray 2 $nominations")
        Timber.d("nominationsArray 2 nominations2 $nominations2")

        // Score choices from 50 to 100 in steps of 5.
        val items = arrayOf("50", "55", "60", "65", "70", "75", "80", "85", "90", "95", "100")
        val adapterSelectScore = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items)

        // Saved entry shown in the current row while there are more rows than saved entries
        var indexSavedRow = -1
        repeat(count) { i ->
            Timber.d("fieldData 2 $i | $count")
            v = binding.llAdd.getChildAt(i)

            val actvSelectMovie = v?.findViewById<MaterialAutoCompleteTextView>(R.id.actvSelectMovie)
            val actvScore = v?.findViewById<MaterialAutoCompleteTextView>(R.id.actvScore)
            val tvCount = v?.findViewById<MaterialTextView>(R.id.tvCountI)
            // The row index is written into the row itself so the score listeners can read it back
            // later. Example: with three rows, the top row shows 0.
            tvCount?.text = "$i"

            Timber.d("dataNominationSavePage add 0 1 : ${dataNominationSavePage.size} | $i | $count")
            var indexDataNominationSavePagePrev = 0
            // Maps saved picks onto rows. With a blank top row, rows 1 onward take picks 0 onward
            // in order; when picks equal rows, row i takes pick i. Example: two picks and three
            // rows give row 0 blank, row 1 pick 0 and row 2 pick 1.
            if (dataNominationSavePage.size != 0) {
                if (i != 0 && dataNominationSavePage.size < count) {
                    indexSavedRow++
                    if (dataNominationSavePage.size >= i && dataNominationSavePage[indexSavedRow].questionId == dataQuestion[page - 1].id) {
                        actvSelectMovie?.setText(dataNominationSavePage[indexSavedRow].tag, false)
                        if (dataNominationSavePage[indexSavedRow].point != 0) {
                            actvScore?.setAdapter(adapterSelectScore)
                            actvScore?.setText("${dataNominationSavePage[indexSavedRow].point}", false)
                        }
                    }

                    // The row remembers its pick's nominationId so that the movie listener can
                    // find the pick again; a row without a pick keeps 0.
                    try {
                        indexDataNominationSavePagePrev = dataNominationSavePage[indexSavedRow].nominationId
                    } catch (e: Exception) {}
                } else if (dataNominationSavePage.size == count) {
                    if (dataNominationSavePage.size >= i && dataNominationSavePage[i].questionId == dataQuestion[page - 1].id) {
                        actvSelectMovie?.setText(dataNominationSavePage[i].tag, false)
                        if (dataNominationSavePage[i].point != 0) {
                            actvScore?.setAdapter(adapterSelectScore)
                            actvScore?.setText("${dataNominationSavePage[i].point}", false)
                        }
                    }

                    try {
                        indexDataNominationSavePagePrev = dataNominationSavePage[i].nominationId
                    } catch (e: Exception) {}
                }
            }

            Timber.d("indexDataNominationSavePagePrev 1 : $indexDataNominationSavePagePrev | $dataNominationSavePage")
            actvSelectMovie?.setAdapter(adapterSelectMovie)

            // A row gets a score dropdown only after a nominee has been chosen for it.
            if (!actvSelectMovie?.text.isNullOrEmpty()) {
                Timber.d("actvSelectMovie 1 : $indexDataNominationSavePagePrev | $dataNominationSavePage")
                actvScore?.setAdapter(adapterSelectScore)

                // Score picked on an already bound row. The row's tvCount value, less one when a
                // blank top row exists, selects the pick, whose point is set in place before a
                // redraw. Example: 3 rows, 2 picks and tvCount 2 give iScore 1.
                actvScore?.setOnItemClickListener { adapterView, _, position, _ ->
                    val score = adapterView.getItemAtPosition(position).toString().toInt()
                    val countI = tvCount?.text.toString().toIntOrNull() ?: 0
                    var iScore = countI
                    Timber.d("iScore 1 $countI | $countI | ${dataNominationSavePage.size} | $count")
                    if (countI != 0 && dataNominationSavePage.size < count) {
                        iScore = countI.minus(1)
                        Timber.d("iScore 2")
                    }

                    val indexDataNominationSavePage = dataNominationSavePage.filter { it.nominationId == dataNominationSavePage[iScore].nominationId }.firstOrNull()

                    indexDataNominationSavePage?.point = score
                    Timber.d("dataNominationSavePage add 4 actvScore : ${dataNominationSavePage.size} | $countI | $iScore | $dataNominationSavePage | $score")
                    fieldData()
                }
            }

            // Nominee picked in this row. position indexes nominations through the same-ordered
            // nominations2 adapter. The chosen option is removed, and Next and Prev stay disabled
            // until the row is scored.
            actvSelectMovie?.setOnItemClickListener { adapterView, _, position, _ ->
                val item = adapterView.getItemAtPosition(position).toString()
                Timber.d("dataNominationSavePage OnItemClickListener $position | $item | $i")

                val dataNominationSavePagePrevNominationsId = nominations[position].split("||")[1].toInt()
                // indexOf(null) gives -1, so a row with no pick, whose remembered id matches
                // nothing, takes the add branch.
                val indexDataNominationSavePage = dataNominationSavePage.indexOf( dataNominationSavePage.filter { it.nominationId == indexDataNominationSavePagePrev }.firstOrNull() )

                binding.btnNext.alpha = 0.2f
                binding.btnNext.isEnabled = false
                Timber.d("btnNext 5")
                binding.btnPrev.alpha = 0.2f
                binding.btnPrev.isEnabled = false
                Timber.d("btnPrev 5")

                nominations.removeAt(position)
                Timber.d("nominationsArray 3 $nominations")
                Timber.d("nominationsArray 3 nominations2 $nominations2")

                Timber.d("dataNominationSavePage add 1 : $indexDataNominationSavePage | $indexDataNominationSavePagePrev | ${dataNominationSavePage.size} | $i | $dataNominationSavePage | $dataNominationSavePagePrevNominationsId")
                // A new pick goes to index 0 with point 0, matching the blank top row. Afterwards
                // picks equal rows, so the next redraw maps row i to pick i.
                if (indexDataNominationSavePage < 0) {
                    dataNominationSavePage.add(
                        0, NominationSaveDetailRequest(
                        item,
                        dataQuestion[page - 1].id,
                        PreferenceUtils.userId,
                        dataNominationSavePagePrevNominationsId,
                        0
                    )
                    )
                    Timber.d("dataNominationSavePage add 2 : $indexDataNominationSavePage | ${dataNominationSavePage.size} | $i | $dataNominationSavePage | $dataNominationSavePagePrevNominationsId")
                    actvScore?.setText("")
                } else {
                    // Replacing a pick returns the old nominee to the options and keeps its score;
                    // the same one-row offset as in the redraw selects the index.
                    if (i != 0 && dataNominationSavePage.size < count) {
                        nominations.add("${dataNominationSavePage[i - 1].tag}||${dataNominationSavePage[i - 1].nominationId}")
                        dataNominationSavePage[i - 1] = NominationSaveDetailRequest(
                            item,
                            dataQuestion[page - 1].id,
                            PreferenceUtils.userId,
                            dataNominationSavePagePrevNominationsId,
                            dataNominationSavePage[i - 1].point
                        )
                        Timber.d("dataNominationSavePage add 3 if : ${dataNominationSavePage[i - 1].tag} | ${dataNominationSavePage[i - 1].nominationId}")
                    } else if (dataNominationSavePage.size == count) {
                        nominations.add("${dataNominationSavePage[i].tag}||${dataNominationSavePage[i].nominationId}")
                        dataNominationSavePage[i] = NominationSaveDetailRequest(
                            item,
                            dataQuestion[page - 1].id,
                            PreferenceUtils.userId,
                            dataNominationSavePagePrevNominationsId,
                            dataNominationSavePage[i].point
                        )
                        Timber.d("dataNominationSavePage add 3 else : ${dataNominationSavePage[i].tag} | ${dataNominationSavePage[i].nominationId}")
                    }
                    Timber.d("nominationsArray 4 $nominations")
                    Timber.d("nominationsArray 4 nominations2 $nominations2")
                    Timber.d("dataNominationSavePage add 3 : $indexDataNominationSavePage | ${dataNominationSavePage.size} | $i | $count | $dataNominationSavePage | $dataNominationSavePagePrevNominationsId")
                }
                // Redraws first; the score listener set below then replaces whatever listener the
                // redraw bound to this row's score field.
                fieldData()

                actvScore?.setAdapter(adapterSelectScore)
                // First score for a freshly picked row, with iScore found from the row index as in
                // the other score listener. indexDataNominationSavePage2 is taken before the
                // update, so it is 0 or more only if this nominee already had this exact score.
                actvScore?.setOnItemClickListener { adapterView2, _, position2, _ ->

                    val actvScore = adapterView2.getItemAtPosition(position2).toString().toInt()
                    val indexDataNominationSavePage = dataNominationSavePage.indexOf( dataNominationSavePage.filter { it.nominationId == dataNominationSavePagePrevNominationsId }.firstOrNull() )

                    val countI = tvCount?.text.toString().toIntOrNull() ?: 0
                    var iScore = countI
                    Timber.d("iScore 1 $countI | $countI | ${dataNominationSavePage.size} | $count")
                    if (countI != 0 && dataNominationSavePage.size < count) {
                        Timber.d("iScore 2")
                        iScore = countI.minus(1)
                    }
                    Timber.d("iScore 3 $iScore | $countI | ${dataNominationSavePage.size} | $count")

                    val dataNominationSavePointPrev = dataNominationSavePage[iScore].point
                    val indexDataNominationSavePage2 = dataNominationSavePage.indexOf(
                        dataNominationSavePage.filter { it.nominationId == dataNominationSavePagePrevNominationsId && it.point == actvScore }.firstOrNull()
                    )
                    Timber.d("dataNominationSavePage add 1 actvScore : $indexDataNominationSavePage | ${dataNominationSavePage.size} | $countI | $dataNominationSavePage | $dataNominationSavePagePrevNominationsId | $actvScore | $dataNominationSavePointPrev")
                    // Adds a scored pick when no pick with this nominee exists. Otherwise it
                    // rewrites the pick at iScore with the new score and the existing tag.
                    if (indexDataNominationSavePage < 0) {
                        dataNominationSavePage.add(
                            0,
                            NominationSaveDetailRequest(
                                item,
                                dataQuestion[page - 1].id,
                                PreferenceUtils.userId,
                                dataNominationSavePagePrevNominationsId,
                                actvScore
                            )
                        )
                        Timber.d("dataNominationSavePage add 2 actvScore : $indexDataNominationSavePage | ${dataNominationSavePage.size} | $countI | $dataNominationSavePage | $dataNominationSavePagePrevNominationsId | $actvScore | $dataNominationSavePointPrev")
                    } else {
                        // Counts the question as completed only when exactly three rows exist and
                        // this pick had no score before.
                        if (count == 3 && dataNominationSavePointPrev == 0) initStepQuestionCount()
                        dataNominationSavePage[iScore] = NominationSaveDetailRequest(
                            dataNominationSavePage[iScore].tag,
                            dataQuestion[page - 1].id,
                            PreferenceUtils.userId,
                            dataNominationSavePagePrevNominationsId,
                            actvScore
                        )
                        Timber.d("dataNominationSavePage add 3 actvScore : $indexDataNominationSavePage | ${dataNominationSavePage.size} | $countI | $iScore | $dataNominationSavePage | $dataNominationSavePagePrevNominationsId | $actvScore | $dataNominationSavePointPrev")
                    }
                    Timber.d("indexDataNominationSavePagePrev 2 : $indexDataNominationSavePagePrev | $dataNominationSavePage")

                    Timber.d("onAddField 4 : $count | $countI | $indexDataNominationSavePage2 | $dataNominationSavePagePrevNominationsId | $actvScore | $dataNominationSavePointPrev")
                    // A first score on a row adds another blank row while fewer than five rows
                    // exist. Otherwise the rows are redrawn, and with more than three rows Next
                    // and Prev are re-enabled. Example: count 4, previous point 0 and a new score
                    // add the fifth row.
                    if (count < 5 && indexDataNominationSavePage2 < 0 && dataNominationSavePointPrev == 0) {
                        onAddField()
                    } else {
                        fieldData()
                        if (count > 3) {
                            binding.btnNext.alpha = 1f
                            binding.btnNext.isEnabled = true
                            Timber.d("btnNext 6")
                            binding.btnPrev.alpha = 1f
                            binding.btnPrev.isEnabled = true
                            isPrev = false
                            Timber.d("btnPrev 6")
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows a bottom sheet chosen by status: 0 gives the rules at load time, whose role-dependent
     * text quotes minQuestion; 1 gives the leave confirmation; 2 gives the early-submit
     * confirmation. The btnCancel label also serves as the action key in the callback, so changing
     * a label's text changes which action runs.
     */
    private fun popupFfi(status: Int) {
        var btnCancel = ""
        var contentSubtitle = ""
        var contentOk = ""
        var contentButton = ""
        when (status) {
            0 -> {
                contentOk = if (userRoleName.contains("Sutradara") || userRoleName.contains("Produser")) "1. Pemilihan hanya dapat dilakukan satu kali.\n" +
                        "2. Wajib mengisi 10 jawaban.\n" +
                        "3. Produser dan Sutradara diwajibkan mengisi minimun $minQuestion dari 17 kategori.\n" +
                        "4. Jika keluar dari platform ini sebelum menyelesaikan proses pemilihan, Anda akan mengulang proses pemilihan dari awal."
                else "1. Pemilihan hanya dapat dilakukan satu kali.\n" +
                        "2. Wajib mengisi 10 jawaban.\n" +
                        "3. Jika keluar dari platform ini sebelum menyelesaikan proses pemilihan, Anda akan mengulang proses pemilihan dari awal."
                btnCancel = ""
                contentSubtitle = "Proses Pemilihan Nominasi Piala Citra FFI 2025"
                contentButton = "Saya Mengerti"
            }
            1 -> {
                btnCancel = "Keluar"
                contentSubtitle = "Anda akan meninggalkan pemilihan nominasi,"
                contentOk = "Anda harus mengisi pilihan kembali dari awal jika meninggalkan halaman ini."
                contentButton = "Batal"
            }
            2 -> {
                btnCancel = "Kirim Nominasi"
                contentSubtitle = "Anda akan mengirimkan pilihan nominasi,"
                contentOk = "Anda masih bisa mengisi nominasi sampai 17 kategori, untuk memperkaya pilihan dan skor nominasi FFI 2025."
                contentButton = "Pilih Nominasi"
            }
        }

        BottomSheetFfiFragment(
            contentSubtitle,
            contentOk,
            contentButton,
            btnCancel
        ) { _, isOk ->
            if (isOk) {
                // Status 0 passes an empty label, so its confirmation triggers no action here.
                when (btnCancel) {
                    "Keluar" -> finish()
                    "Kirim Nominasi" -> dialogNominationSummary()
                    else -> {}
                }
            }
        }.show(supportFragmentManager,"BottomSheetDialog")
    }

    /**
     * Merges the open page's scored picks the same way Next does, so picks on the page still
     * showing are included, then hands both lists to the summary sheet. Its callback opens the
     * thank-you screen with NEW_TASK and CLEAR_TASK, which clears the task so back cannot return
     * here.
     */
    internal fun dialogNominationSummary() {
        dataNominationSave.removeIf { dataQuestion[page - 1].id == it.questionId }
        dataNominationSave.addAll(dataNominationSavePage.filter { it.point != 0 })
        BottomSheetNominationSummary(dataNominationSaveAll, dataNominationSave) { _ ->
            startActivity(Intent(this, ThankYouActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }.show(supportFragmentManager, "signature")
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        popupFfi(1)
    }

}
