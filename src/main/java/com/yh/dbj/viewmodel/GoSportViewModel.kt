package com.yh.dbj.viewmodel

import androidx.lifecycle.viewModelScope
import app.sports.ui.BetContainers
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.GoDefaultPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.launch

class GoSportViewModel : SportViewModel() {
	
	
	// Containers whose title is in the set come first, the rest keep their order value
	internal class BetTypeComparator(val titles: Set<String>) : Comparator<BetContainers.BetTypeContainer> {
		
		override fun compare(o1: BetContainers.BetTypeContainer, o2: BetContainers.BetTypeContainer):Int {
			
			// Casting to GoBetTypeContainer throws ClassCastException if any other container type
			// is sorted with this comparator.
			val f1 = !titles.contains((o1 as GoBetTypeContainer).title)
			
			val f2 = !titles.contains((o2 as GoBetTypeContainer).title)
			
			// false sorts before true, so titles in the set come first.
			val c = f1.compareTo(f2)
			
			return if (c == 0) {
				
				(o1 as GoBetTypeContainer).order.compareTo((o2 as GoBetTypeContainer).order)
				
			} else c
			
		}
		
		
	}
	
	
	private fun getEventOddInfoList(events: List<Event>, callback: suspend (List<Pair<Event, List<EventOddsInfo>>>) -> Unit) {
		
		viewModelScope.launch {
			
			val eventOddsInfoList = ArrayList<Pair<Event, List<EventOddsInfo>>>()
			
			for (event in events) {
				
				val eventOddsInfos = ArrayList<EventOddsInfo>()
				
				var event2: Event? = null
				loadEventById(event.id, event.matchGroup, event.sportType) {
					// The lambda may run later than this line, so event2 is null at the check
					// below unless loadEventById calls it before returning; a null event2 leaves
					// the event with an empty odds list.
					event2 = it
				}
				
				if (event2 is GoEventImp) {
					val goEventImp = event2 as GoEventImp
					
					goEventImp.goBlockList?.forEach { b ->
						
						val n = b.id
						
						if (n != null) {
							
							val betTypeId = n
							
							val betTypeName = b.name
							
							if (betTypeName != null) {
								
								val matchData = b.data
								
								if (matchData != null) {
									
									val matchDatas = matchData.data?: emptyList()
									
									val xName = matchData.xname?: ""
									
									val yName = matchData.yname?: ""
									
									val zName = matchData.zname?: ""
									
									val child = matchData.hcp?: emptyList()
									
									val plate = b.plate?: 0
									
									val extra = b.extra
									
									val xitems = extra?.xitems
									
									val yitems = extra?.yitems
									
									val zitems = extra?.zitems
									
									val odds = extra?.extra
									
									val cols = extra?.cols
									
									// A missing ptype falls back to 0 for both the id and the
									// description lookup.
									val type = PeriodType(goEventImp.goEvent.ptype ?: 0, GoDefaultPeriodType.fromId(goEventImp.goEvent.ptype ?: 0).desc)
									
									val marketLine = MarketLine(b, betTypeId, betTypeId.toString(), true, betTypeName)
									
									val betType2 = getBetType2(betTypeId, goEventImp.sportType)
									
									betType2.desc = betTypeName
									
									betType2.xName = xName
									
									betType2.yName = yName
									
									betType2.zName = zName
									
									betType2.plate = plate
									
									// Branch order matters: the first matching layout wins, so a
									// block with x, y and z item lists goes to the K branch only
									// when zitems is null, and falls through to the L branch
									// otherwise.
									if (matchData.xitems is List<*> && matchData.yitems is List<*> && matchData.zitems == null) {
										addEventOddsK(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, b, betTypeName, odds, matchData.xitems as List<*>, matchData.yitems as List<*>)
									} else if (matchData.xitems is List<*> && matchData.yitems is List<*> && matchData.zitems is List<*>) {
										addEventOddsL(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, matchData.xitems as List<*>, matchData.yitems as List<*>, matchData.zitems as List<*>)
									} else if (matchDatas.isNotEmpty()) {
										addEventOddsM(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, b, betTypeName, matchDatas, matchData)
									} else if (matchDatas.isEmpty() && matchData.zitems is List<*>) {
										addEventOddsN(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, b, betTypeName, yitems, odds, matchData.xitems, matchData.zitems as List<*>)
									} else if (yitems != null && yitems.isNotEmpty() && zitems != null && zitems.isNotEmpty() && yitems.size == zitems.size && matchData.xitems is List<*>) {
										addEventOddsO(goEventImp, eventOddsInfos, betTypeId, betType2, type, event, child, b, betTypeName, yitems, zitems, matchData.xitems as List<*>)
									} else if (cols != null && cols.isNotEmpty()) {
										addEventOddsP(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, cols)
									} else if (xitems != null && yitems != null) {
										addEventOddsQ(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, xitems, yitems)
									}
								}
							}
							
						}
						
						
					}
				}
				
				
				// Every input event gets exactly one entry, even when it yields no odds, so the
				// result keeps the input order and size.
				eventOddsInfoList.add(event to eventOddsInfos)
			}
			
			// The callback gets the list only once every event has been processed.
			callback(eventOddsInfoList)
		}
	}
	
	
	private fun getEventsByFilterLeagueId(leagueIds: LongArray, sportType: SportType, matchGroup: MatchGroup, callback: (List<Event>) -> Unit) {
		
		viewModelScope.launch {
			
			val resultEvents = ArrayList<Event>()
			
			val leagueIdList = leagueIds.toList()
			
			var totalPage = 1
			
			val curPage = 1
			
			// The first page also reports how many pages there are
			resultEvents.addAll(fetchEventListByFilterLeagueId(sportType, matchGroup, leagueIdList, curPage) { page -> totalPage = page })
			
			// totalPage stays 1 unless the first fetch reports a page count, so a single page
			// returns here without more requests.
			if (curPage >= totalPage) {
				callback(resultEvents)
				return@launch
			}
			
			// Pages are fetched one after another in page order, so results keep page order; a
			// failing page ends the coroutine before the callback runs.
			for (index in 2..totalPage) {
				
				resultEvents.addAll(fetchEventsPage(sportType, matchGroup, leagueIdList, index))
			}
			
			
			callback(resultEvents)
		}
		
	}
	
	
	
	
	
}
