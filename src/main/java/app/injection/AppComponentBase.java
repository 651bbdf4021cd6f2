/*
 * Gathers the many injector interfaces from the account, analysis, announcement, records, screens,
 * app.ui, sport, statistics, league and related packages into one abstract type declared as Hilt's
 * FragmentComponent. Being abstract, it implements none of the inherited methods, so a concrete
 * subclass must provide every one of them. Through FragmentEntryPoint it also exposes the default
 * view-model factory for fragments. Through the view-with-fragment builder entry point it hands
 * out builders for view components attached to fragments.
 */
package app.injection;

import account.AboutInjector;
import account.AddressInjector;
import account.AvatarInjector;
import account.BankCardInjector;
import account.BindInjector;
import account.DeviceInjector;
import account.FeedbackInjector;
import account.HelpInjector;
import account.HistoryInjector;
import account.InviteInjector;
import account.LanguageInjector;
import account.LevelInjector;
import account.MessageInjector;
import account.NicknameInjector;
import account.NoticeInjector;
import account.PasswordInjector;
import account.ProfileInjector;
import account.RecordInjector;
import account.RewardInjector;
import account.SecurityInjector;
import account.SettingsInjector;
import account.VerificationInjector;

import analysis.AnalysisInjector;

import announcement.NoticeBoardInjector;
import announcement.NoticeItemInjector;
import announcement.NoticePopupInjector;
import announcement.NoticeTabInjector;

import basketball.BasketballInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;


import pellezo.PelleZoInjector;

import football.FootballInjector;

import dagger.hilt.internal.GeneratedComponent;

import intel.IntelInjector;

import league.LeagueInjector;
import league.LeagueTableInjector;

import livescore.LiveScoreInjector;

import matchresult.MatchResultInjector;

import realtime.RealtimeInjector;

import records.AccountRecordInjector;
import records.BetRecordInjector;
import records.TransactionRecordInjector;

import schedule.ScheduleInjector;

import screens.AgentInjector;
import screens.BannerInjector;
import screens.BetInjector;
import screens.BonusInjector;
import screens.CategoryInjector;
import screens.ChatInjector;
import screens.CouponInjector;
import app.ui.DialogInjector;
import screens.DrawerInjector;
import app.ui.EventInjector;
import screens.FavoriteInjector;
import screens.FilterInjector;
import screens.FooterInjector;
import screens.GameListInjector;
import screens.GiftInjector;
import screens.GuideInjector;
import screens.HallInjector;
import screens.HeaderInjector;
import screens.HomeInjector;
import screens.LiveInjector;
import screens.LobbyInjector;
import screens.MarketInjector;
import screens.MatchInjector;
import screens.MenuInjector;
import screens.OddsInjector;
import screens.OrderInjector;
import screens.PageInjector;
import screens.PanelInjector;
import screens.PickerInjector;
import screens.PlayerInjector;
import screens.PopupInjector;
import screens.PosterInjector;
import screens.RankingInjector;
import screens.ReplayInjector;
import app.ui.ResultInjector;
import screens.RuleInjector;
import screens.SearchInjector;
import screens.ShareInjector;
import app.ui.SheetInjector;
import screens.SlipInjector;
import screens.TabInjector;
import screens.TaskInjector;
import screens.TeamInjector;
import screens.TipInjector;
import screens.VideoInjector;
import screens.VipInjector;

import sport.SportInjector;

import standings.StandingsInjector;

import statistics.StatisticsInjector;

/**
 * Because this type is declared as FragmentComponent, only injectors listed here are reachable
 * from the fragment-level component. A class whose injector interface is missing gets no method on
 * this type to inject it. When adding one, add both its import above and its name here. Dialog,
 * Event, Result and Sheet injectors come from app.ui rather than screens, so check the import. If
 * two listed interfaces declare the same method signature, Java merges them into one method, so
 * one implementation serves both. The order of names in this list has no effect on behaviour.
 */
public abstract class AppComponentBase implements HomeInjector, LobbyInjector, HallInjector, GameListInjector, CategoryInjector, FavoriteInjector, SearchInjector, FilterInjector, BannerInjector, PopupInjector, DialogInjector, SheetInjector, PickerInjector, TabInjector, PageInjector, PanelInjector, MenuInjector, DrawerInjector, HeaderInjector, FooterInjector, GuideInjector, TipInjector, RuleInjector, RankingInjector, EventInjector, TaskInjector, BonusInjector, CouponInjector, GiftInjector, VipInjector, AgentInjector, TeamInjector, ShareInjector, PosterInjector, ChatInjector, LiveInjector, VideoInjector, PlayerInjector, ReplayInjector, OrderInjector, BetInjector, SlipInjector, OddsInjector, MarketInjector, MatchInjector, ResultInjector, NoticeBoardInjector, NoticeItemInjector, NoticePopupInjector, NoticeTabInjector, ProfileInjector, SettingsInjector, SecurityInjector, PasswordInjector, VerificationInjector, AddressInjector, BankCardInjector, HistoryInjector, RecordInjector, MessageInjector, NoticeInjector, FeedbackInjector, HelpInjector, AboutInjector, LevelInjector, RewardInjector, InviteInjector, AvatarInjector, NicknameInjector, DeviceInjector, LanguageInjector, BindInjector, BetRecordInjector, TransactionRecordInjector, AccountRecordInjector, BasketballInjector, AnalysisInjector, RealtimeInjector, PelleZoInjector, LiveScoreInjector, FootballInjector, StatisticsInjector, ScheduleInjector, IntelInjector, StandingsInjector, SportInjector, LeagueInjector, LeagueTableInjector, MatchResultInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
