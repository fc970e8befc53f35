/*
 * Shows one home tab's book list: the tab index from the arguments picks a BookDataProvider list,
 * which goes into a BookAdapter, and the state view switches between empty and content.
 */
package com.albevex.jhca.homepage

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.jhca.R
import com.albevex.jhca.base.EngineFragment
import com.albevex.jhca.databinding.FragmentItemHomeBinding
import com.albevex.jhca.homepage.adapter.BookAdapter
import com.albevex.jhca.homepage.bean.BookDataProvider

/** One tab of the home page's lists: the catalogue's books of that tab's tag, as BookAdapter rows. */
class HomeTabFragment : EngineFragment<FragmentItemHomeBinding>(R.layout.fragment_item_home) {

    override fun initView() {
        binding.rvTask.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // requireArguments throws if the fragment was not made by newInstance. Values 0 to 2 pick
        // their lists, and every other value, 3 included, gives the complete books; the indexes
        // follow the order of TabViewPagerAdapter's titles.
        val books = when (requireArguments().getInt(ARG_TAB)) {
            0 -> BookDataProvider.getHotBooks()
            1 -> BookDataProvider.getNewestBooks()
            2 -> BookDataProvider.getSerialBooks()
            else -> BookDataProvider.getCompleteBooks()
        }
        binding.rvTask.adapter = BookAdapter(books)
        if (books.isEmpty()) binding.state.showEmpty() else binding.state.showContent()
    }

    companion object {
        private const val ARG_TAB = "tab"

        fun newInstance(tab: Int) = HomeTabFragment().apply { arguments = bundleOf(ARG_TAB to tab) }
    }
}
