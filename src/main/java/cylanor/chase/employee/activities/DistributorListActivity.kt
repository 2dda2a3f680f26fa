package cylanor.chase.employee.activities

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.DistributorListAdapter
import cylanor.chase.employee.adpaters.OutletListAdapter

/**
 * Three tabs over one pager: distributors, outlets and a combined list; the FAB adds to whichever
 * of the first two is showing.
 */
class DistributorListActivity : AppCompatActivity() {

    /**
     * The [android.support.v4.view.PagerAdapter] that will provide
     * fragments for each of the sections. We use a
     * [FragmentPagerAdapter] derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * [android.support.v4.app.FragmentStatePagerAdapter].
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        findViewById<ViewPager>(R.id.container).adapter = mSectionsPagerAdapter

        // Swipes move the tab selection and the listener below moves the pager on taps, keeping
        // both on the same position.
        findViewById<ViewPager>(R.id.container).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById(R.id.tabs)))
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                findViewById<ViewPager>(R.id.container).setCurrentItem(tab?.position ?: 0)
                // Runs only when the selection changes; tapping the current tab goes to
                // onTabReselected, which does nothing, so title and FAB stay as they are.
                when (tab?.position) {
                    0 -> {
                        findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
                        supportActionBar?.title = "Distributors List"
                    }
                    1 -> {
                        findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
                        supportActionBar?.title = "Outlet/Store List"
                    }
                    2 -> {
                        // The combined list has no add action, matching the FAB click below, which
                        // handles only positions 0 and 1.
                        findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
                        supportActionBar?.title = "All List"
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reads the pager rather than the tab, since the two are kept in step.
                if (findViewById<ViewPager>(R.id.container).currentItem == 0) {
                    AddDistributorActivity.start(this@DistributorListActivity)
                } else {
                    if (findViewById<ViewPager>(R.id.container).currentItem == 1) {
                        AddOutletActivity.start(this@DistributorListActivity)
                    }
                }
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_distributor_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when (item.itemId) {
            R.id.action_export -> {
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        private var distributorListAdapter: DistributorListAdapter? = null
        private var outletListAdapter: OutletListAdapter? = null

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_distributor_list, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Section numbers are 1-based (position + 1): 1 is the distributor page, 2 the outlet
            // page, and any other value sets no adapter here.
            val data = arguments?.getInt(ARG_SECTION_NUMBER) ?: 0
            view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            view.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

            when(data) {
                1 -> {
                    // With no attached context the adapter stays null and the list is left empty.
                    distributorListAdapter = context?.let { DistributorListAdapter(it) }
                    view.findViewById<RecyclerView>(R.id.recyclerView).adapter = distributorListAdapter
                }

                2 -> {
                    outletListAdapter = context?.let { OutletListAdapter(it) }
                    view.findViewById<RecyclerView>(R.id.recyclerView).adapter = outletListAdapter
                }
            }

        }

        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The section goes in arguments, not a constructor parameter, because the
                // framework keeps arguments when it recreates the fragment.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Adds 1 to the 0-based page position to give the section numbers PlaceholderFragment
         * expects.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment.
            return PlaceholderFragment.newInstance(position + 1)
        }

        /**
         * Must match the positions handled in onTabSelected and the FAB click.
         */
        override fun getCount(): Int {
            // Show 3 total pages.
            return 3
        }
    }
}
