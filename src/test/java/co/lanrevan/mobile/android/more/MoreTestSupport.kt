package co.lanrevan.mobile.android.more

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.AppTestSupport
import co.lanrevan.mobile.android.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The More tab's test helpers (its jobs' and rules' tests). */
abstract class MoreTestSupport : AppTestSupport() {


    fun more() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_tabs_bar_view).selectedItemId = R.id.more_home
        reach(R.id.more_home)
    }

    fun toMore(email: String) {
        if (server.store.userByEmail(email) == null) atHome(email) else atHomeSignedUp(email)
        more()
    }

    fun atHomeSignedUp(email: String, reachHome: Boolean = true) {
        val token = Regex("\"mobile_token\":\"(\\w+)\"")
            .find(http("POST", "/v3/logins", """{"email":"$email","password":"$PASSWORD"}"""))!!.groupValues[1]
        session.apply {
            saveUserSession(token)
            settings.putString(userPinKey, "1234")
            settings.putBoolean(pinEnabledKey, true)
            settings.putBoolean(isLockedKey, false)
        }
        launch()
        if (reachHome) reach(R.id.home_fragment)
    }

    /** Taps the first view with [id] that shows (a screen may hold the id twice, one of them hidden). */
    fun tapShown(id: Int) {
        val all = ArrayList<View>()
        screen().requireView().findViewsWithType(id, all)
        all.first { it.isShown }.performClick()
        idle()
    }

    private fun View.findViewsWithType(id: Int, out: MutableList<View>) {
        if (this.id == id) out += this
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).findViewsWithType(id, out) }
    }

    /** More → Saved cards → "Add beneficiary": the form opens. */
    fun toAddBeneficiaryFromMore() {
        more()
        tap(R.id.saved_card_btn)
        reach(R.id.navigation_accounts)
        toAddBeneficiary()
    }

    /** Saved cards → "Add beneficiary", tapped again (past its debounce) while the screen still shows the list. */
    fun toAddBeneficiary() {
        until("the add-beneficiary screen") {
            if (destination() == R.id.navigation_accounts) { tapShown(R.id.add_beneficiary_btn); later() }
            destination() == R.id.add_or_edit_beneficiary
        }
    }

    /** Lets the debounce of the screens' safe-click buttons pass before the next tap. */
    fun later() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    /** The row of list [listId] showing [title], once the list has laid it out. */
    fun row(listId: Int, title: String): View {
        val list = view<RecyclerView>(listId)
        until("row $title") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).any { allText(list.getChildAt(it)).contains(title) }
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { allText(it).contains(title) }
    }

    /** The rows of list [listId] that show whole once the screen is laid out on a phone (360 x 760 dp). */
    fun rowsShown(listId: Int): List<View> {
        val (w, h) = activity.resources.displayMetrics.density.let { (360 * it).toInt() to (760 * it).toInt() }
        val root = screen().requireView() as ViewGroup
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val list = view<RecyclerView>(listId)
        val top = android.graphics.Rect().also { root.offsetDescendantRectToMyCoords(list, it) }.top
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 && it.bottom <= list.height && top + it.bottom <= h }
    }

    /** Taps [id] in the bottom sheet the screen has open. */
    fun sheetTap(id: Int) {
        val fm = screen().childFragmentManager
        until("a sheet with ${activity.resources.getResourceEntryName(id)}") {
            fm.fragments.any { it is DialogFragment && it.view?.findViewById<View>(id)?.isShown == true }
        }
        fm.fragments.last { it is DialogFragment && it.view?.findViewById<View>(id) != null }.requireView().findViewById<View>(id).performClick()
        idle()
    }

    fun allText(v: View): String = when (v) {
        is android.widget.TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { allText(v.getChildAt(it)) }
        else -> ""
    }
}
