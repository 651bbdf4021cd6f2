/*
 * Shows leagues as checkbox rows grouped under first-character headers, and builds an index from
 * each first character to the position where its run starts. updateLeagues rebuilds that index,
 * reports it to the listener, then replaces the data. bind looks at the neighbouring items to show
 * a header only at the start of a run and a divider only between rows of the same run.
 * setLeagueFilterListener must be called before updateLeagues or any click. Logos passed to
 * addLeagueLogos replace the cached logo for rows with a matching league id.
 */
package app.sport.league

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WalletCheckItemBinding
import app.common.ImageLoader
import app.common.SportCacheManager
import com.yh.dbj.adapter.EndViewSupportedRecyclerViewAdapter
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo

class LeagueGroupAdapter(
    private val sportPlatform: SportPlatform
) : EndViewSupportedRecyclerViewAdapter<LeagueGroupListVO>() {
    /**
     * lateinit: using it before setLeagueFilterListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leagueFilterAdapterListener: LeagueFilterListener

    private var firstCharacters = ArrayList<String>()
    private var positionsByCharacter = HashMap<String, Int>()
    private var logos = ArrayList<LeagueLogo>()

    interface LeagueFilterListener {
        fun onLeaguesIndexed(
            positionsByCharacter: HashMap<String, Int>,
            firstCharacters: MutableList<String>
        )

        fun onLeagueSelected(leagueGroupVO: LeagueGroupListVO, position: Int)
    }

    fun setLeagueFilterListener(leagueFilterAdapterListener: LeagueFilterListener) {
        this.leagueFilterAdapterListener = leagueFilterAdapterListener
    }


    /**
     * Expects equal first characters to be adjacent. For first characters A, A, B the result is
     * map {A=0, B=2} and list [A, B]. A character in two separate runs is listed twice, and the
     * map keeps the later start.
     */
    fun updateLeagues(dataList: List<LeagueGroupListVO>) {
        positionsByCharacter.clear()
        firstCharacters.clear()
        for (i in dataList.indices) {
            val firstCharacter: String = dataList[i].league.firstCharacter
            val previousFirstCharacter = if (i - 1 >= 0) {
                dataList[i - 1].league.firstCharacter
            } else {
                ""
            }
            if (previousFirstCharacter != firstCharacter) {
                positionsByCharacter[dataList[i].league.firstCharacter] = i
                firstCharacters.add(dataList[i].league.firstCharacter)
            }
        }
        // The listener gets the adapter's own collections, which the next updateLeagues clears and
        // refills.
        leagueFilterAdapterListener.onLeaguesIndexed(positionsByCharacter, firstCharacters)
        notifyItemRangeChanged(0, itemCount)
        clear()
        add(dataList)
    }

    /**
     * Logos build up across calls, and every row is rebound so that matching rows pick up new
     * images.
     */
    fun addLeagueLogos(dataList: List<LeagueLogo>) {
        logos.addAll(dataList)
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder2(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is LeagueViewHolder) {
            val vo = dataList[i]
            holder.bind(vo, i)
        }
    }

    override fun onCreateViewHolder2(parent: ViewGroup, viewType: Int): LeagueViewHolder {
        val binding: WalletCheckItemBinding = WalletCheckItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LeagueViewHolder(binding)
    }

    inner class LeagueViewHolder(val binding: WalletCheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(leagueGroupVO: LeagueGroupListVO, i: Int) {
            binding.valueText.text = leagueGroupVO.league.name
            binding.titleText.text = leagueGroupVO.league.firstCharacter
            binding.titleText.visibility = View.VISIBLE
            binding.checkBox.isChecked = leagueGroupVO.selected
            // Requests the cached logo first. Each logo entry with the same league id then issues
            // another load into the same view, so entries later in the list are requested later.
            ImageLoader.loadLogo(
                binding.leagueLogoImageView, SportCacheManager.getLeagueLogo2(
                    sportPlatform, leagueGroupVO.league.id
                )
            )
            if (logos.size != 0) {
                for (logo in logos) {
                    if (leagueGroupVO.league.id == logo.leagueId.toLong()) {
                        ImageLoader.loadLogo(
                            binding.leagueLogoImageView, logo.logo
                        )
                    }
                }
            }
            // On the first row the header is already visible. Its divider shows only if the next
            // row shares its first character, so A, A shows it and A, B hides it.
            if (i == 0) {
                binding.divider.visibility =
                    if (i + 1 < dataList.size && leagueGroupVO.league.firstCharacter == dataList[i + 1].league.firstCharacter) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            // With A, A, B, row 1 hides its header and hides its divider because B follows. Row 2
            // shows header "B" and hides its divider because it is the last row.
            if (i >= 1) {
                val previous: LeagueGroupListVO = dataList.get(i - 1)
                val firstCharacter: String = leagueGroupVO.league.firstCharacter
                if (previous.league.firstCharacter != firstCharacter) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = firstCharacter
                } else {
                    binding.titleText.visibility = View.GONE
                }
                binding.divider.visibility =
                    if ((i + 1 < dataList.size && firstCharacter != dataList[i + 1].league.firstCharacter) || i == dataList.size - 1) View.GONE else View.VISIBLE
            }

            // The click reports the item and the position captured when the row was bound.
            binding.contentLayout.setOnClickListener {
                leagueFilterAdapterListener.onLeagueSelected(leagueGroupVO, i)
            }
        }
    }
}
