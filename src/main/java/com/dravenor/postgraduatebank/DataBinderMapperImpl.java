/*
 * Maps Android layout resource ids to data binding classes and back again. A static SparseIntArray
 * turns each R.layout id into a dense internal id from 1 to 166. getDataBinder uses that id to
 * pick one of four switch methods, one per block of 50 ids, and the chosen method checks the root
 * view's tag string before it constructs the matching BindingImpl over the given component and
 * view. getLayoutId maps a tag string back to an R.layout id, and convertBrIdToString maps a
 * variable id to its name, each through a lazily filled nested holder table. collectDependencies
 * names four library mappers that cover what this one does not. There is no instance state: every
 * table is static and is written only in static initializers.
 */
package com.dravenor.postgraduatebank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.databinding.ActivityAnglesquestionsLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityAnswerLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityBindingstationLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityBookmarkLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityBookmarkuploadLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityBuymemberLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityChangeplanBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityChapterLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityChaptertestLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityCouponpayLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityCourseinfoBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityCustomizetestlistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityDemoBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityDiagnosisLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityDoanswerLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityEnglishstrangthBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityExaminfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityExamwrongquestionLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityExercisebookLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityFunctionfeaturesBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityHistroyexamanalyzeLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityHistroyquestioninfoBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityInvoiceLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityJointexamtionLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityKnowledgeinfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityLearnenglishBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityLearnviedeoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityLoadpdfLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityLoadtjLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityLoginBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityMineadressBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityMinebindingphoneBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityMinebindingwxBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityMinebindingwxprofileLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityMineorderBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityMineupdateadressBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityNotiesLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityOnlinehistroyinfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityOrderinfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityPersionalreportLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityPictureviewpagerLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityRankLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityRealquestlistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityRememberpasswordLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityRemotePdfBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityReportlistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityResetpasswordLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityScoreboradLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivitySimplePlayBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivitySimpleexamreportLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivitySimplewrokreportLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivitySorthistroylistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityStrangthhistroylistBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityStrangthlistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityStrengthenLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTabBarBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTestBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTestvideoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTimumateredLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTjxzLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTrainingcampLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityTrainingcampinfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityUploadexamLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityUploadworkLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityUserhelpBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityUserinfoBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityVarantstrangthLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityVideolistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityWebBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityWorkquestionsetLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityWrongpriacticeinfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityWrongtestbookLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ActivityWrongweekendLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.AvtivityCityschoolLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.CoursefragmentBindingImpl;
import com.dravenor.postgraduatebank.databinding.ExamreportLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ExamtableFragmentBindingImpl;
import com.dravenor.postgraduatebank.databinding.ExerisebooklistFragmentViewpagerBindingImpl;
import com.dravenor.postgraduatebank.databinding.ExerisebooklistOneItemViewpagerBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentAnglesquestionsLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentBasePagerBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentBookitemLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentBookitemoneLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentCourseinfoBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentDetailBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentExerisbookBaseLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentFormBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentMultiRvBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentNetworkBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentPictureLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentTabBar1BindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentTabBar2BindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentTabBar3BindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentTabBar4BindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentTabBar5BindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentViewpagerBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentWrongoneBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentWrongpriacticeLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentWrongthreeBindingImpl;
import com.dravenor.postgraduatebank.databinding.FragmentWrongtwoBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemBooklistoneLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemBookmarkuploadLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemCampinfoorderLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemChaptertestoneLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemCityshoolLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemCoursetbKcvideoBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemCustomizetestviewBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemEnglishoptionalBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemExamWorkBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemExaminfoJudgmentLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemExaminfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemExaminfoZhuLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemExamwrongqueistonLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemExerisebookLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemFrequencyLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemLiankaoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMaintbFunBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMaintbKcBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMemberbooksBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMembergoodsBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMineAdressLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMineOrderLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMineProfileBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMultiHeadBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMultiRvLeftBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemMultiRvRightBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemNetworkBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemNotiesLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemRankLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemRealquestionLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemRealquestionoutsideLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemScoreboradLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemSimpleexamreportkmLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemSorthistroyBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemSorthistroyinnerBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemStrangthfirstlayerLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemStrangthhistroyLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemSubjectreportLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemTeskWorkBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemTijiDownLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemTrainingcampinfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemUploadduoxuanLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemUploadexamInfoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemUploadexamLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemUploadworkpanduanLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemUploadxuanzeLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemVideolistLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemViewpagerBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemWorkquestionsetLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemWrongpracticeLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemWrongpracticetwoLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemWrongtestquestionBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemWrongweekendLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.ItemYearsLayoutBindingImpl;
import com.dravenor.postgraduatebank.databinding.LayoutNewReportItemBindingImpl;
import com.dravenor.postgraduatebank.databinding.LayoutReportItemBindingImpl;
import com.dravenor.postgraduatebank.databinding.LayoutToolbarBindingImpl;
import com.dravenor.postgraduatebank.databinding.LayoutWxbindingInfoBindingImpl;
import com.dravenor.postgraduatebank.databinding.MaintableFragmentBindingImpl;
import com.dravenor.postgraduatebank.databinding.MembershipActivityBindingImpl;
import com.dravenor.postgraduatebank.databinding.MineFragmentBindingImpl;
import com.dravenor.postgraduatebank.databinding.NewFragmentBasePagerBindingImpl;
import com.dravenor.postgraduatebank.databinding.NewLayoutReportItemBindingImpl;
import com.dravenor.postgraduatebank.databinding.NewMaintableFragmentBindingImpl;
import com.dravenor.postgraduatebank.databinding.TesktableFragmentBindingImpl;
import com.dravenor.postgraduatebank.databinding.WorkreportLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "this mapper does not know the layout". From here the
   * constants run without gaps up to 166, one per layout. getDataBinder relies on that run: it
   * derives the switch method to call from the id alone, as (id - 1) / 50. Each constant's case
   * must therefore sit in the method that matches its block, or the lookup falls through to null.
   */
  private static final int LAYOUT_ACTIVITYANGLESQUESTIONSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYANSWERLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBINDINGSTATIONLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYBOOKMARKLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBOOKMARKUPLOADLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYBUYMEMBERLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPLAN = 7;

  private static final int LAYOUT_ACTIVITYCHAPTERLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCHAPTERTESTLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYCOUPONPAYLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYCOURSEINFO = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMIZETESTLISTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYDEMO = 13;

  private static final int LAYOUT_ACTIVITYDIAGNOSISLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYDOANSWERLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYENGLISHSTRANGTH = 16;

  private static final int LAYOUT_ACTIVITYEXAMINFOLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYEXAMWRONGQUESTIONLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYEXERCISEBOOKLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYFUNCTIONFEATURES = 20;

  private static final int LAYOUT_ACTIVITYHISTROYEXAMANALYZELAYOUT = 21;

  private static final int LAYOUT_ACTIVITYHISTROYQUESTIONINFO = 22;

  private static final int LAYOUT_ACTIVITYINVOICELAYOUT = 23;

  private static final int LAYOUT_ACTIVITYJOINTEXAMTIONLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEINFOLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYLEARNENGLISH = 26;

  private static final int LAYOUT_ACTIVITYLEARNVIEDEOLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYLOADPDFLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYLOADTJLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYMINEADRESS = 31;

  private static final int LAYOUT_ACTIVITYMINEBINDINGPHONE = 32;

  private static final int LAYOUT_ACTIVITYMINEBINDINGWX = 33;

  private static final int LAYOUT_ACTIVITYMINEBINDINGWXPROFILELAYOUT = 34;

  private static final int LAYOUT_ACTIVITYMINEORDER = 35;

  private static final int LAYOUT_ACTIVITYMINEUPDATEADRESS = 36;

  private static final int LAYOUT_ACTIVITYNOTIESLAYOUT = 37;

  private static final int LAYOUT_ACTIVITYONLINEHISTROYINFOLAYOUT = 38;

  private static final int LAYOUT_ACTIVITYORDERINFOLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYPERSIONALREPORTLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYPICTUREVIEWPAGERLAYOUT = 41;

  private static final int LAYOUT_ACTIVITYRANKLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYREALQUESTLISTLAYOUT = 43;

  private static final int LAYOUT_ACTIVITYREMEMBERPASSWORDLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYREMOTEPDF = 45;

  private static final int LAYOUT_ACTIVITYREPORTLISTLAYOUT = 46;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYSCOREBORADLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYSIMPLEPLAY = 49;

  /**
   * Id 50 is the last id in the first block. (50 - 1) / 50 = 0, so its case belongs in
   * internalGetViewDataBinding0 and is the final case in that method's switch. Without the
   * subtraction of 1, 50 / 50 would be 1 and this layout would be sent to the wrong method.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEEXAMREPORTLAYOUT = 50;

  /**
   * Id 51 starts the second block. (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. Its case is the first one in that method, not the one after the
   * id 50 case, even though the two constants are neighbours here.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEWROKREPORTLAYOUT = 51;

  private static final int LAYOUT_ACTIVITYSORTHISTROYLISTLAYOUT = 52;

  private static final int LAYOUT_ACTIVITYSTRANGTHHISTROYLIST = 53;

  private static final int LAYOUT_ACTIVITYSTRANGTHLISTLAYOUT = 54;

  private static final int LAYOUT_ACTIVITYSTRENGTHENLAYOUT = 55;

  /**
   * Id 56 lies in the second block, since (56 - 1) / 50 = 1, although its name marks an activity
   * layout. Blocks are cut purely by number and not by the kind of layout, so activity, fragment
   * and other layouts can share one switch method.
   */
  private static final int LAYOUT_ACTIVITYTABBAR = 56;

  private static final int LAYOUT_ACTIVITYTEST = 57;

  private static final int LAYOUT_ACTIVITYTESTVIDEOLAYOUT = 58;

  private static final int LAYOUT_ACTIVITYTIMUMATEREDLAYOUT = 59;

  private static final int LAYOUT_ACTIVITYTJXZLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYTRAININGCAMPLAYOUT = 61;

  private static final int LAYOUT_ACTIVITYTRAININGCAMPINFOLAYOUT = 62;

  private static final int LAYOUT_ACTIVITYUPLOADEXAMLAYOUT = 63;

  private static final int LAYOUT_ACTIVITYUPLOADWORKLAYOUT = 64;

  private static final int LAYOUT_ACTIVITYUSERHELP = 65;

  private static final int LAYOUT_ACTIVITYUSERINFO = 66;

  private static final int LAYOUT_ACTIVITYVARANTSTRANGTHLAYOUT = 67;

  private static final int LAYOUT_ACTIVITYVIDEOLISTLAYOUT = 68;

  private static final int LAYOUT_ACTIVITYWEB = 69;

  private static final int LAYOUT_ACTIVITYWORKQUESTIONSETLAYOUT = 70;

  private static final int LAYOUT_ACTIVITYWRONGPRIACTICEINFOLAYOUT = 71;

  private static final int LAYOUT_ACTIVITYWRONGTESTBOOKLAYOUT = 72;

  private static final int LAYOUT_ACTIVITYWRONGWEEKENDLAYOUT = 73;

  /**
   * The numbering follows the alphabetical order of the layout names. That places this name after
   * every activity_ layout and before coursefragment. Numbering a new layout in the middle would
   * shift every later constant by one and could push a case across a block boundary, so a constant
   * and its case have to move together.
   */
  private static final int LAYOUT_AVTIVITYCITYSCHOOLLAYOUT = 74;

  private static final int LAYOUT_COURSEFRAGMENT = 75;

  private static final int LAYOUT_EXAMREPORTLAYOUT = 76;

  private static final int LAYOUT_EXAMTABLEFRAGMENT = 77;

  private static final int LAYOUT_EXERISEBOOKLISTFRAGMENTVIEWPAGER = 78;

  private static final int LAYOUT_EXERISEBOOKLISTONEITEMVIEWPAGER = 79;

  /**
   * This fragment_anglesquestions_layout, id 80, and activity_anglesquestions_layout, id 1, are
   * separate layouts. They sit in different blocks and each has its own binding class and its own
   * tag literal. Sharing part of their names has no effect on lookup.
   */
  private static final int LAYOUT_FRAGMENTANGLESQUESTIONSLAYOUT = 80;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 81;

  private static final int LAYOUT_FRAGMENTBOOKITEMLAYOUT = 82;

  private static final int LAYOUT_FRAGMENTBOOKITEMONELAYOUT = 83;

  private static final int LAYOUT_FRAGMENTCOURSEINFO = 84;

  private static final int LAYOUT_FRAGMENTDETAIL = 85;

  private static final int LAYOUT_FRAGMENTEXERISBOOKBASELAYOUT = 86;

  private static final int LAYOUT_FRAGMENTFORM = 87;

  private static final int LAYOUT_FRAGMENTMULTIRV = 88;

  private static final int LAYOUT_FRAGMENTNETWORK = 89;

  private static final int LAYOUT_FRAGMENTPICTURELAYOUT = 90;

  /**
   * Ids 91 to 95 cover five layouts whose names already end in a digit. The digit is part of the
   * resource name. The tag checks further down append _0 after it, as in
   * layout/fragment_tab_bar_1_0, exactly as they do for every other layout.
   */
  private static final int LAYOUT_FRAGMENTTABBAR1 = 91;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 92;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 93;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 94;

  private static final int LAYOUT_FRAGMENTTABBAR5 = 95;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 96;

  private static final int LAYOUT_FRAGMENTWRONGONE = 97;

  private static final int LAYOUT_FRAGMENTWRONGPRIACTICELAYOUT = 98;

  private static final int LAYOUT_FRAGMENTWRONGTHREE = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1. It is therefore the last case in
   * internalGetViewDataBinding1, and every id from 51 to 100 is handled by that method.
   */
  private static final int LAYOUT_FRAGMENTWRONGTWO = 100;

  /**
   * Id 101 opens the third block, because (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2. From here to 154, every constant names an item_ layout.
   */
  private static final int LAYOUT_ITEMBOOKLISTONELAYOUT = 101;

  private static final int LAYOUT_ITEMBOOKMARKUPLOADLAYOUT = 102;

  private static final int LAYOUT_ITEMCAMPINFOORDERLAYOUT = 103;

  private static final int LAYOUT_ITEMCHAPTERTESTONELAYOUT = 104;

  private static final int LAYOUT_ITEMCITYSHOOLLAYOUT = 105;

  private static final int LAYOUT_ITEMCOURSETBKCVIDEO = 106;

  private static final int LAYOUT_ITEMCUSTOMIZETESTVIEW = 107;

  private static final int LAYOUT_ITEMENGLISHOPTIONAL = 108;

  private static final int LAYOUT_ITEMEXAMWORK = 109;

  private static final int LAYOUT_ITEMEXAMINFOJUDGMENTLAYOUT = 110;

  private static final int LAYOUT_ITEMEXAMINFOLAYOUT = 111;

  private static final int LAYOUT_ITEMEXAMINFOZHULAYOUT = 112;

  private static final int LAYOUT_ITEMEXAMWRONGQUEISTONLAYOUT = 113;

  private static final int LAYOUT_ITEMEXERISEBOOKLAYOUT = 114;

  private static final int LAYOUT_ITEMFREQUENCYLAYOUT = 115;

  private static final int LAYOUT_ITEMLIANKAOLAYOUT = 116;

  private static final int LAYOUT_ITEMMAINTBFUN = 117;

  private static final int LAYOUT_ITEMMAINTBKC = 118;

  private static final int LAYOUT_ITEMMEMBERBOOKS = 119;

  private static final int LAYOUT_ITEMMEMBERGOODS = 120;

  private static final int LAYOUT_ITEMMINEADRESSLAYOUT = 121;

  private static final int LAYOUT_ITEMMINEORDERLAYOUT = 122;

  private static final int LAYOUT_ITEMMINEPROFILE = 123;

  private static final int LAYOUT_ITEMMULTIHEAD = 124;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 125;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 126;

  private static final int LAYOUT_ITEMNETWORK = 127;

  private static final int LAYOUT_ITEMNOTIESLAYOUT = 128;

  private static final int LAYOUT_ITEMRANKLAYOUT = 129;

  private static final int LAYOUT_ITEMREALQUESTIONLAYOUT = 130;

  private static final int LAYOUT_ITEMREALQUESTIONOUTSIDELAYOUT = 131;

  private static final int LAYOUT_ITEMSCOREBORADLAYOUT = 132;

  private static final int LAYOUT_ITEMSIMPLEEXAMREPORTKMLAYOUT = 133;

  private static final int LAYOUT_ITEMSORTHISTROY = 134;

  private static final int LAYOUT_ITEMSORTHISTROYINNER = 135;

  private static final int LAYOUT_ITEMSTRANGTHFIRSTLAYERLAYOUT = 136;

  private static final int LAYOUT_ITEMSTRANGTHHISTROYLAYOUT = 137;

  private static final int LAYOUT_ITEMSUBJECTREPORTLAYOUT = 138;

  private static final int LAYOUT_ITEMTESKWORK = 139;

  private static final int LAYOUT_ITEMTIJIDOWNLAYOUT = 140;

  private static final int LAYOUT_ITEMTRAININGCAMPINFOLAYOUT = 141;

  private static final int LAYOUT_ITEMUPLOADDUOXUANLAYOUT = 142;

  private static final int LAYOUT_ITEMUPLOADEXAMINFOLAYOUT = 143;

  private static final int LAYOUT_ITEMUPLOADEXAMLAYOUT = 144;

  private static final int LAYOUT_ITEMUPLOADWORKPANDUANLAYOUT = 145;

  private static final int LAYOUT_ITEMUPLOADXUANZELAYOUT = 146;

  private static final int LAYOUT_ITEMVIDEOLISTLAYOUT = 147;

  private static final int LAYOUT_ITEMVIEWPAGER = 148;

  private static final int LAYOUT_ITEMWORKQUESTIONSETLAYOUT = 149;

  /**
   * Id 150 is the last id routed to internalGetViewDataBinding2, since (150 - 1) / 50 = 2. The
   * next item_ constant, 151, already falls into the fourth block.
   */
  private static final int LAYOUT_ITEMWRONGPRACTICELAYOUT = 150;

  /**
   * Id 151 opens the fourth and only partial block: (151 - 1) / 50 = 3. Ids 151 to 166 share
   * internalGetViewDataBinding3, which therefore holds 16 cases rather than 50.
   */
  private static final int LAYOUT_ITEMWRONGPRACTICETWOLAYOUT = 151;

  private static final int LAYOUT_ITEMWRONGTESTQUESTION = 152;

  private static final int LAYOUT_ITEMWRONGWEEKENDLAYOUT = 153;

  private static final int LAYOUT_ITEMYEARSLAYOUT = 154;

  private static final int LAYOUT_LAYOUTNEWREPORTITEM = 155;

  private static final int LAYOUT_LAYOUTREPORTITEM = 156;

  private static final int LAYOUT_LAYOUTTOOLBAR = 157;

  private static final int LAYOUT_LAYOUTWXBINDINGINFO = 158;

  private static final int LAYOUT_MAINTABLEFRAGMENT = 159;

  private static final int LAYOUT_MEMBERSHIPACTIVITY = 160;

  private static final int LAYOUT_MINEFRAGMENT = 161;

  private static final int LAYOUT_NEWFRAGMENTBASEPAGER = 162;

  /**
   * new_layout_report_item, id 163, is a separate layout from layout_new_report_item, id 155, even
   * though the two use the same words in a different order. Each has its own constant, table
   * entry, tag and binding class.
   */
  private static final int LAYOUT_NEWLAYOUTREPORTITEM = 163;

  private static final int LAYOUT_NEWMAINTABLEFRAGMENT = 164;

  private static final int LAYOUT_TESKTABLEFRAGMENT = 165;

  /**
   * 166 is the highest id and also the number of layouts. Both lookup tables are created with this
   * capacity. A new constant 167 would still compute block (167 - 1) / 50 = 3 and could join the
   * last switch method without any change to the dispatcher.
   */
  private static final int LAYOUT_WORKREPORTLAYOUT = 166;

  /**
   * Translates an R.layout resource id, whose value is assigned by the Android build, into the
   * compact 1-to-166 ids above. Resource ids are large and scattered, so a sparse array is used
   * rather than direct indexing. Looking up a resource id that was never put returns 0. The table
   * is filled once in the static block that follows and is only read afterwards, by both
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Each put pairs one resource id with its internal id. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these lines does not affect lookups.
    // Putting the same resource id twice would keep only the later value. Each constant declared
    // above is used once as a value, in declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anglesquestions_layout, LAYOUT_ACTIVITYANGLESQUESTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_layout, LAYOUT_ACTIVITYANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindingstation_layout, LAYOUT_ACTIVITYBINDINGSTATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_layout, LAYOUT_ACTIVITYBOOKMARKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmarkupload_layout, LAYOUT_ACTIVITYBOOKMARKUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buymember_layout, LAYOUT_ACTIVITYBUYMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changeplan, LAYOUT_ACTIVITYCHANGEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_layout, LAYOUT_ACTIVITYCHAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chaptertest_layout, LAYOUT_ACTIVITYCHAPTERTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couponpay_layout, LAYOUT_ACTIVITYCOUPONPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseinfo, LAYOUT_ACTIVITYCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customizetestlist_layout, LAYOUT_ACTIVITYCUSTOMIZETESTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnosis_layout, LAYOUT_ACTIVITYDIAGNOSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doanswer_layout, LAYOUT_ACTIVITYDOANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_englishstrangth, LAYOUT_ACTIVITYENGLISHSTRANGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examinfo_layout, LAYOUT_ACTIVITYEXAMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examwrongquestion_layout, LAYOUT_ACTIVITYEXAMWRONGQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercisebook_layout, LAYOUT_ACTIVITYEXERCISEBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_functionfeatures, LAYOUT_ACTIVITYFUNCTIONFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_histroyexamanalyze_layout, LAYOUT_ACTIVITYHISTROYEXAMANALYZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_histroyquestioninfo, LAYOUT_ACTIVITYHISTROYQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_layout, LAYOUT_ACTIVITYINVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jointexamtion_layout, LAYOUT_ACTIVITYJOINTEXAMTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledgeinfo_layout, LAYOUT_ACTIVITYKNOWLEDGEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learnenglish, LAYOUT_ACTIVITYLEARNENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learnviedeo_layout, LAYOUT_ACTIVITYLEARNVIEDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loadpdf_layout, LAYOUT_ACTIVITYLOADPDFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loadtj_layout, LAYOUT_ACTIVITYLOADTJLAYOUT);
    // Worked path for this entry: getDataBinder receives R.layout.activity_login and this table
    // yields 30. (30 - 1) / 50 = 0 selects internalGetViewDataBinding0, and that method's case
    // returns an ActivityLoginBindingImpl once the view's tag equals layout/activity_login_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mineadress, LAYOUT_ACTIVITYMINEADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minebindingphone, LAYOUT_ACTIVITYMINEBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minebindingwx, LAYOUT_ACTIVITYMINEBINDINGWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minebindingwxprofile_layout, LAYOUT_ACTIVITYMINEBINDINGWXPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mineorder, LAYOUT_ACTIVITYMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mineupdateadress, LAYOUT_ACTIVITYMINEUPDATEADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noties_layout, LAYOUT_ACTIVITYNOTIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onlinehistroyinfo_layout, LAYOUT_ACTIVITYONLINEHISTROYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orderinfo_layout, LAYOUT_ACTIVITYORDERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persionalreport_layout, LAYOUT_ACTIVITYPERSIONALREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictureviewpager_layout, LAYOUT_ACTIVITYPICTUREVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_layout, LAYOUT_ACTIVITYRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realquestlist_layout, LAYOUT_ACTIVITYREALQUESTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rememberpassword_layout, LAYOUT_ACTIVITYREMEMBERPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_pdf, LAYOUT_ACTIVITYREMOTEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reportlist_layout, LAYOUT_ACTIVITYREPORTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpassword_layout, LAYOUT_ACTIVITYRESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoreborad_layout, LAYOUT_ACTIVITYSCOREBORADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_play, LAYOUT_ACTIVITYSIMPLEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simpleexamreport_layout, LAYOUT_ACTIVITYSIMPLEEXAMREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simplewrokreport_layout, LAYOUT_ACTIVITYSIMPLEWROKREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sorthistroylist_layout, LAYOUT_ACTIVITYSORTHISTROYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strangthhistroylist, LAYOUT_ACTIVITYSTRANGTHHISTROYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strangthlist_layout, LAYOUT_ACTIVITYSTRANGTHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strengthen_layout, LAYOUT_ACTIVITYSTRENGTHENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testvideo_layout, LAYOUT_ACTIVITYTESTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timumatered_layout, LAYOUT_ACTIVITYTIMUMATEREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tjxz_layout, LAYOUT_ACTIVITYTJXZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trainingcamp_layout, LAYOUT_ACTIVITYTRAININGCAMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trainingcampinfo_layout, LAYOUT_ACTIVITYTRAININGCAMPINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uploadexam_layout, LAYOUT_ACTIVITYUPLOADEXAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uploadwork_layout, LAYOUT_ACTIVITYUPLOADWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userhelp, LAYOUT_ACTIVITYUSERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_varantstrangth_layout, LAYOUT_ACTIVITYVARANTSTRANGTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videolist_layout, LAYOUT_ACTIVITYVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workquestionset_layout, LAYOUT_ACTIVITYWORKQUESTIONSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrongpriacticeinfo_layout, LAYOUT_ACTIVITYWRONGPRIACTICEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrongtestbook_layout, LAYOUT_ACTIVITYWRONGTESTBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrongweekend_layout, LAYOUT_ACTIVITYWRONGWEEKENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_cityschool_layout, LAYOUT_AVTIVITYCITYSCHOOLLAYOUT);
    // Worked path: R.layout.coursefragment yields 75, and (75 - 1) / 50 = 1. This layout is
    // therefore served by internalGetViewDataBinding1, listed between the last activity-style
    // layout and the exercise-book and fragment layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coursefragment, LAYOUT_COURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examreport_layout, LAYOUT_EXAMREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examtable_fragment, LAYOUT_EXAMTABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exerisebooklist_fragment_viewpager, LAYOUT_EXERISEBOOKLISTFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exerisebooklist_one_item_viewpager, LAYOUT_EXERISEBOOKLISTONEITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anglesquestions_layout, LAYOUT_FRAGMENTANGLESQUESTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookitem_layout, LAYOUT_FRAGMENTBOOKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookitemone_layout, LAYOUT_FRAGMENTBOOKITEMONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courseinfo, LAYOUT_FRAGMENTCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exerisbook_base_layout, LAYOUT_FRAGMENTEXERISBOOKBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_layout, LAYOUT_FRAGMENTPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_5, LAYOUT_FRAGMENTTABBAR5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrongone, LAYOUT_FRAGMENTWRONGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrongpriactice_layout, LAYOUT_FRAGMENTWRONGPRIACTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrongthree, LAYOUT_FRAGMENTWRONGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrongtwo, LAYOUT_FRAGMENTWRONGTWO);
    // From this entry on, the internal ids are 101 and above. With (101 - 1) / 50 = 2, the first
    // item_ layouts are handled by internalGetViewDataBinding2, up to item_wrongpractice_layout at
    // 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booklistone_layout, LAYOUT_ITEMBOOKLISTONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmarkupload_layout, LAYOUT_ITEMBOOKMARKUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campinfoorder_layout, LAYOUT_ITEMCAMPINFOORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chaptertestone_layout, LAYOUT_ITEMCHAPTERTESTONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cityshool_layout, LAYOUT_ITEMCITYSHOOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coursetb_kcvideo, LAYOUT_ITEMCOURSETBKCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customizetestview, LAYOUT_ITEMCUSTOMIZETESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_englishoptional, LAYOUT_ITEMENGLISHOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_work, LAYOUT_ITEMEXAMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examinfo_judgment_layout, LAYOUT_ITEMEXAMINFOJUDGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examinfo_layout, LAYOUT_ITEMEXAMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examinfo_zhu_layout, LAYOUT_ITEMEXAMINFOZHULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examwrongqueiston_layout, LAYOUT_ITEMEXAMWRONGQUEISTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exerisebook_layout, LAYOUT_ITEMEXERISEBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frequency_layout, LAYOUT_ITEMFREQUENCYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liankao_layout, LAYOUT_ITEMLIANKAOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintb_fun, LAYOUT_ITEMMAINTBFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintb_kc, LAYOUT_ITEMMAINTBKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memberbooks, LAYOUT_ITEMMEMBERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membergoods, LAYOUT_ITEMMEMBERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_adress_layout, LAYOUT_ITEMMINEADRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_order_layout, LAYOUT_ITEMMINEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_profile, LAYOUT_ITEMMINEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noties_layout, LAYOUT_ITEMNOTIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_layout, LAYOUT_ITEMRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_realquestion_layout, LAYOUT_ITEMREALQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_realquestionoutside_layout, LAYOUT_ITEMREALQUESTIONOUTSIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scoreborad_layout, LAYOUT_ITEMSCOREBORADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simpleexamreportkm_layout, LAYOUT_ITEMSIMPLEEXAMREPORTKMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sorthistroy, LAYOUT_ITEMSORTHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sorthistroyinner, LAYOUT_ITEMSORTHISTROYINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strangthfirstlayer_layout, LAYOUT_ITEMSTRANGTHFIRSTLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strangthhistroy_layout, LAYOUT_ITEMSTRANGTHHISTROYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subjectreport_layout, LAYOUT_ITEMSUBJECTREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tesk_work, LAYOUT_ITEMTESKWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tiji_down_layout, LAYOUT_ITEMTIJIDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trainingcampinfo_layout, LAYOUT_ITEMTRAININGCAMPINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploadduoxuan_layout, LAYOUT_ITEMUPLOADDUOXUANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploadexam_info_layout, LAYOUT_ITEMUPLOADEXAMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploadexam_layout, LAYOUT_ITEMUPLOADEXAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploadworkpanduan_layout, LAYOUT_ITEMUPLOADWORKPANDUANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploadxuanze_layout, LAYOUT_ITEMUPLOADXUANZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videolist_layout, LAYOUT_ITEMVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workquestionset_layout, LAYOUT_ITEMWORKQUESTIONSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrongpractice_layout, LAYOUT_ITEMWRONGPRACTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrongpracticetwo_layout, LAYOUT_ITEMWRONGPRACTICETWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrongtestquestion, LAYOUT_ITEMWRONGTESTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrongweekend_layout, LAYOUT_ITEMWRONGWEEKENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_years_layout, LAYOUT_ITEMYEARSLAYOUT);
    // Worked path: R.layout.layout_new_report_item yields 155, and (155 - 1) / 50 = 3 hands it to
    // internalGetViewDataBinding3. Like every entry in the last block, it is handled by the method
    // with 16 cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_report_item, LAYOUT_LAYOUTNEWREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_item, LAYOUT_LAYOUTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wxbinding_info, LAYOUT_LAYOUTWXBINDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintable_fragment, LAYOUT_MAINTABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_activity, LAYOUT_MEMBERSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_base_pager, LAYOUT_NEWFRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_layout_report_item, LAYOUT_NEWLAYOUTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_maintable_fragment, LAYOUT_NEWMAINTABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tesktable_fragment, LAYOUT_TESKTABLEFRAGMENT);
    // Last of the 166 entries. A layout that has a binding class but no entry here gets 0 from the
    // lookup, and getDataBinder then returns null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workreport_layout, LAYOUT_WORKREPORTLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string of
   * its own layout and then passes component and view to that layout's BindingImpl constructor.
   * Any other tag, including one that belongs to a different layout, throws an
   * IllegalArgumentException naming the expected layout and the tag received. getDataBinder has
   * already rejected a null tag before calling. An id with no case here falls out of the switch to
   * the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYANGLESQUESTIONSLAYOUT: {
        // The literal is the receiver of equals, so a tag of any type can be passed without a
        // cast. A tag that is not a String, or a String that differs in any character, fails the
        // test and reaches the throw below.
        if ("layout/activity_anglesquestions_layout_0".equals(tag)) {
          // The constructor receives the same component and view that getDataBinder was given.
          // This method keeps no reference to the new binding; it only returns it.
          return new ActivityAnglesquestionsLayoutBindingImpl(component, view);
        }
        // Concatenating the tag calls its toString, so the message shows exactly what the view
        // carried, for example a tag naming another layout or one without the _0 suffix. The throw
        // ends the call; there is no fallback to another case.
        throw new IllegalArgumentException("The tag for activity_anglesquestions_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERLAYOUT: {
        if ("layout/activity_answer_layout_0".equals(tag)) {
          return new ActivityAnswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGSTATIONLAYOUT: {
        if ("layout/activity_bindingstation_layout_0".equals(tag)) {
          return new ActivityBindingstationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindingstation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARKLAYOUT: {
        if ("layout/activity_bookmark_layout_0".equals(tag)) {
          return new ActivityBookmarkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARKUPLOADLAYOUT: {
        if ("layout/activity_bookmarkupload_layout_0".equals(tag)) {
          return new ActivityBookmarkuploadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmarkupload_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYMEMBERLAYOUT: {
        if ("layout/activity_buymember_layout_0".equals(tag)) {
          return new ActivityBuymemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buymember_layout is invalid. Received: " + tag);
      }
      // Names without a _layout suffix follow the same rule. Every expected tag in this mapper is
      // layout/, then the resource name, then _0, so here the literal is
      // layout/activity_changeplan_0.
      case  LAYOUT_ACTIVITYCHANGEPLAN: {
        if ("layout/activity_changeplan_0".equals(tag)) {
          return new ActivityChangeplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changeplan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERLAYOUT: {
        if ("layout/activity_chapter_layout_0".equals(tag)) {
          return new ActivityChapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERTESTLAYOUT: {
        if ("layout/activity_chaptertest_layout_0".equals(tag)) {
          return new ActivityChaptertestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chaptertest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONPAYLAYOUT: {
        if ("layout/activity_couponpay_layout_0".equals(tag)) {
          return new ActivityCouponpayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couponpay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEINFO: {
        if ("layout/activity_courseinfo_0".equals(tag)) {
          return new ActivityCourseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMIZETESTLISTLAYOUT: {
        if ("layout/activity_customizetestlist_layout_0".equals(tag)) {
          return new ActivityCustomizetestlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customizetestlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSISLAYOUT: {
        if ("layout/activity_diagnosis_layout_0".equals(tag)) {
          return new ActivityDiagnosisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnosis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOANSWERLAYOUT: {
        if ("layout/activity_doanswer_layout_0".equals(tag)) {
          return new ActivityDoanswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doanswer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENGLISHSTRANGTH: {
        if ("layout/activity_englishstrangth_0".equals(tag)) {
          return new ActivityEnglishstrangthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_englishstrangth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMINFOLAYOUT: {
        if ("layout/activity_examinfo_layout_0".equals(tag)) {
          return new ActivityExaminfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMWRONGQUESTIONLAYOUT: {
        if ("layout/activity_examwrongquestion_layout_0".equals(tag)) {
          return new ActivityExamwrongquestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examwrongquestion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISEBOOKLAYOUT: {
        if ("layout/activity_exercisebook_layout_0".equals(tag)) {
          return new ActivityExercisebookLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercisebook_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONFEATURES: {
        if ("layout/activity_functionfeatures_0".equals(tag)) {
          return new ActivityFunctionfeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_functionfeatures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTROYEXAMANALYZELAYOUT: {
        if ("layout/activity_histroyexamanalyze_layout_0".equals(tag)) {
          return new ActivityHistroyexamanalyzeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_histroyexamanalyze_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTROYQUESTIONINFO: {
        if ("layout/activity_histroyquestioninfo_0".equals(tag)) {
          return new ActivityHistroyquestioninfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_histroyquestioninfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICELAYOUT: {
        if ("layout/activity_invoice_layout_0".equals(tag)) {
          return new ActivityInvoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINTEXAMTIONLAYOUT: {
        if ("layout/activity_jointexamtion_layout_0".equals(tag)) {
          return new ActivityJointexamtionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jointexamtion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGEINFOLAYOUT: {
        if ("layout/activity_knowledgeinfo_layout_0".equals(tag)) {
          return new ActivityKnowledgeinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledgeinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNENGLISH: {
        if ("layout/activity_learnenglish_0".equals(tag)) {
          return new ActivityLearnenglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learnenglish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNVIEDEOLAYOUT: {
        if ("layout/activity_learnviedeo_layout_0".equals(tag)) {
          return new ActivityLearnviedeoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learnviedeo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADPDFLAYOUT: {
        if ("layout/activity_loadpdf_layout_0".equals(tag)) {
          return new ActivityLoadpdfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loadpdf_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADTJLAYOUT: {
        if ("layout/activity_loadtj_layout_0".equals(tag)) {
          return new ActivityLoadtjLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loadtj_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEADRESS: {
        if ("layout/activity_mineadress_0".equals(tag)) {
          return new ActivityMineadressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mineadress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBINDINGPHONE: {
        if ("layout/activity_minebindingphone_0".equals(tag)) {
          return new ActivityMinebindingphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minebindingphone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBINDINGWX: {
        if ("layout/activity_minebindingwx_0".equals(tag)) {
          return new ActivityMinebindingwxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minebindingwx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBINDINGWXPROFILELAYOUT: {
        if ("layout/activity_minebindingwxprofile_layout_0".equals(tag)) {
          return new ActivityMinebindingwxprofileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minebindingwxprofile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEORDER: {
        if ("layout/activity_mineorder_0".equals(tag)) {
          return new ActivityMineorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mineorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEUPDATEADRESS: {
        if ("layout/activity_mineupdateadress_0".equals(tag)) {
          return new ActivityMineupdateadressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mineupdateadress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIESLAYOUT: {
        if ("layout/activity_noties_layout_0".equals(tag)) {
          return new ActivityNotiesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noties_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEHISTROYINFOLAYOUT: {
        if ("layout/activity_onlinehistroyinfo_layout_0".equals(tag)) {
          return new ActivityOnlinehistroyinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onlinehistroyinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFOLAYOUT: {
        if ("layout/activity_orderinfo_layout_0".equals(tag)) {
          return new ActivityOrderinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSIONALREPORTLAYOUT: {
        if ("layout/activity_persionalreport_layout_0".equals(tag)) {
          return new ActivityPersionalreportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_persionalreport_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREVIEWPAGERLAYOUT: {
        if ("layout/activity_pictureviewpager_layout_0".equals(tag)) {
          return new ActivityPictureviewpagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictureviewpager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLAYOUT: {
        if ("layout/activity_rank_layout_0".equals(tag)) {
          return new ActivityRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALQUESTLISTLAYOUT: {
        if ("layout/activity_realquestlist_layout_0".equals(tag)) {
          return new ActivityRealquestlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realquestlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMEMBERPASSWORDLAYOUT: {
        if ("layout/activity_rememberpassword_layout_0".equals(tag)) {
          return new ActivityRememberpasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rememberpassword_layout is invalid. Received: " + tag);
      }
      // Underscores inside the resource name stay in the tag literal,
      // layout/activity_remote_pdf_0. The class name drops them and capitalises each word,
      // ActivityRemotePdfBindingImpl. A maintainer renaming a layout must update both spellings.
      case  LAYOUT_ACTIVITYREMOTEPDF: {
        if ("layout/activity_remote_pdf_0".equals(tag)) {
          return new ActivityRemotePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTLISTLAYOUT: {
        if ("layout/activity_reportlist_layout_0".equals(tag)) {
          return new ActivityReportlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reportlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORDLAYOUT: {
        if ("layout/activity_resetpassword_layout_0".equals(tag)) {
          return new ActivityResetpasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resetpassword_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREBORADLAYOUT: {
        if ("layout/activity_scoreborad_layout_0".equals(tag)) {
          return new ActivityScoreboradLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoreborad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEPLAY: {
        if ("layout/activity_simple_play_0".equals(tag)) {
          return new ActivitySimplePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_play is invalid. Received: " + tag);
      }
      // Id 50, the last case of block 0. Each id from 1 to 50 has a case in this switch. For every
      // id getDataBinder forwards here, the call therefore either returns a new binding or throws.
      case  LAYOUT_ACTIVITYSIMPLEEXAMREPORTLAYOUT: {
        if ("layout/activity_simpleexamreport_layout_0".equals(tag)) {
          return new ActivitySimpleexamreportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simpleexamreport_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder returns this null unchanged to
    // its own caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, following the same tag rule as
   * internalGetViewDataBinding0. A matching tag yields a new BindingImpl over the given view, and
   * a mismatched one throws IllegalArgumentException. This block mixes the later activity layouts
   * with fragment and other layouts, because blocks are cut by number alone. Its 50 cases cover
   * each id in the range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case below has the same three steps as in the first method: compare the tag,
      // construct on a match, throw otherwise. Only the tag literal, the class and the layout name
      // in the message change. All three must refer to the same layout.
      case  LAYOUT_ACTIVITYSIMPLEWROKREPORTLAYOUT: {
        if ("layout/activity_simplewrokreport_layout_0".equals(tag)) {
          return new ActivitySimplewrokreportLayoutBindingImpl(component, view);
        }
        // Throwing rather than returning null means a mismatched tag surfaces at binding time as
        // an exception, not as a binding that silently never appears.
        throw new IllegalArgumentException("The tag for activity_simplewrokreport_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORTHISTROYLISTLAYOUT: {
        if ("layout/activity_sorthistroylist_layout_0".equals(tag)) {
          return new ActivitySorthistroylistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sorthistroylist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRANGTHHISTROYLIST: {
        if ("layout/activity_strangthhistroylist_0".equals(tag)) {
          return new ActivityStrangthhistroylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strangthhistroylist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRANGTHLISTLAYOUT: {
        if ("layout/activity_strangthlist_layout_0".equals(tag)) {
          return new ActivityStrangthlistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strangthlist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRENGTHENLAYOUT: {
        if ("layout/activity_strengthen_layout_0".equals(tag)) {
          return new ActivityStrengthenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strengthen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABBAR: {
        if ("layout/activity_tab_bar_0".equals(tag)) {
          return new ActivityTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTVIDEOLAYOUT: {
        if ("layout/activity_testvideo_layout_0".equals(tag)) {
          return new ActivityTestvideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testvideo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMUMATEREDLAYOUT: {
        if ("layout/activity_timumatered_layout_0".equals(tag)) {
          return new ActivityTimumateredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timumatered_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTJXZLAYOUT: {
        if ("layout/activity_tjxz_layout_0".equals(tag)) {
          return new ActivityTjxzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tjxz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGCAMPLAYOUT: {
        if ("layout/activity_trainingcamp_layout_0".equals(tag)) {
          return new ActivityTrainingcampLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trainingcamp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGCAMPINFOLAYOUT: {
        if ("layout/activity_trainingcampinfo_layout_0".equals(tag)) {
          return new ActivityTrainingcampinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trainingcampinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADEXAMLAYOUT: {
        if ("layout/activity_uploadexam_layout_0".equals(tag)) {
          return new ActivityUploadexamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uploadexam_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADWORKLAYOUT: {
        if ("layout/activity_uploadwork_layout_0".equals(tag)) {
          return new ActivityUploadworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uploadwork_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHELP: {
        if ("layout/activity_userhelp_0".equals(tag)) {
          return new ActivityUserhelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userhelp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVARANTSTRANGTHLAYOUT: {
        if ("layout/activity_varantstrangth_layout_0".equals(tag)) {
          return new ActivityVarantstrangthLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_varantstrangth_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLISTLAYOUT: {
        if ("layout/activity_videolist_layout_0".equals(tag)) {
          return new ActivityVideolistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videolist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKQUESTIONSETLAYOUT: {
        if ("layout/activity_workquestionset_layout_0".equals(tag)) {
          return new ActivityWorkquestionsetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workquestionset_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGPRIACTICEINFOLAYOUT: {
        if ("layout/activity_wrongpriacticeinfo_layout_0".equals(tag)) {
          return new ActivityWrongpriacticeinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrongpriacticeinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGTESTBOOKLAYOUT: {
        if ("layout/activity_wrongtestbook_layout_0".equals(tag)) {
          return new ActivityWrongtestbookLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrongtestbook_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGWEEKENDLAYOUT: {
        if ("layout/activity_wrongweekend_layout_0".equals(tag)) {
          return new ActivityWrongweekendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrongweekend_layout is invalid. Received: " + tag);
      }
      // This case holds id 74 and is matched only by the tag layout/avtivity_cityschool_layout_0.
      // The literal, the class name AvtivityCityschoolLayoutBindingImpl and the resource name must
      // agree letter for letter, since equals compares exactly.
      case  LAYOUT_AVTIVITYCITYSCHOOLLAYOUT: {
        if ("layout/avtivity_cityschool_layout_0".equals(tag)) {
          return new AvtivityCityschoolLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for avtivity_cityschool_layout is invalid. Received: " + tag);
      }
      // From id 75 onward, this block no longer holds activity layouts. The dispatch depends only
      // on the number, so these layouts share the method with the last activity ones.
      case  LAYOUT_COURSEFRAGMENT: {
        if ("layout/coursefragment_0".equals(tag)) {
          return new CoursefragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coursefragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMREPORTLAYOUT: {
        if ("layout/examreport_layout_0".equals(tag)) {
          return new ExamreportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examreport_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMTABLEFRAGMENT: {
        if ("layout/examtable_fragment_0".equals(tag)) {
          return new ExamtableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for examtable_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERISEBOOKLISTFRAGMENTVIEWPAGER: {
        if ("layout/exerisebooklist_fragment_viewpager_0".equals(tag)) {
          return new ExerisebooklistFragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exerisebooklist_fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERISEBOOKLISTONEITEMVIEWPAGER: {
        if ("layout/exerisebooklist_one_item_viewpager_0".equals(tag)) {
          return new ExerisebooklistOneItemViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exerisebooklist_one_item_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANGLESQUESTIONSLAYOUT: {
        if ("layout/fragment_anglesquestions_layout_0".equals(tag)) {
          return new FragmentAnglesquestionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anglesquestions_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKITEMLAYOUT: {
        if ("layout/fragment_bookitem_layout_0".equals(tag)) {
          return new FragmentBookitemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookitem_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKITEMONELAYOUT: {
        if ("layout/fragment_bookitemone_layout_0".equals(tag)) {
          return new FragmentBookitemoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookitemone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINFO: {
        if ("layout/fragment_courseinfo_0".equals(tag)) {
          return new FragmentCourseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_courseinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERISBOOKBASELAYOUT: {
        if ("layout/fragment_exerisbook_base_layout_0".equals(tag)) {
          return new FragmentExerisbookBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exerisbook_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIRV: {
        if ("layout/fragment_multi_rv_0".equals(tag)) {
          return new FragmentMultiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORK: {
        if ("layout/fragment_network_0".equals(tag)) {
          return new FragmentNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURELAYOUT: {
        if ("layout/fragment_picture_layout_0".equals(tag)) {
          return new FragmentPictureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_layout is invalid. Received: " + tag);
      }
      // The expected tag is layout/fragment_tab_bar_1_0. The name's own trailing 1 comes first,
      // followed by the _0 that ends every tag in this mapper.
      case  LAYOUT_FRAGMENTTABBAR1: {
        if ("layout/fragment_tab_bar_1_0".equals(tag)) {
          return new FragmentTabBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR2: {
        if ("layout/fragment_tab_bar_2_0".equals(tag)) {
          return new FragmentTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR3: {
        if ("layout/fragment_tab_bar_3_0".equals(tag)) {
          return new FragmentTabBar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR4: {
        if ("layout/fragment_tab_bar_4_0".equals(tag)) {
          return new FragmentTabBar4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR5: {
        if ("layout/fragment_tab_bar_5_0".equals(tag)) {
          return new FragmentTabBar5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRONGONE: {
        if ("layout/fragment_wrongone_0".equals(tag)) {
          return new FragmentWrongoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrongone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRONGPRIACTICELAYOUT: {
        if ("layout/fragment_wrongpriactice_layout_0".equals(tag)) {
          return new FragmentWrongpriacticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrongpriactice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRONGTHREE: {
        if ("layout/fragment_wrongthree_0".equals(tag)) {
          return new FragmentWrongthreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrongthree is invalid. Received: " + tag);
      }
      // Id 100, the last case of the second block. Each id from 51 to 100 has a case here.
      case  LAYOUT_FRAGMENTWRONGTWO: {
        if ("layout/fragment_wrongtwo_0".equals(tag)) {
          return new FragmentWrongtwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrongtwo is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first method: null only for an id that has no case in this switch.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, all of them item_ layouts, with the same tag
   * check and failure as the other switch methods. A correct tag returns a new binding for the
   * view given. Any other tag throws IllegalArgumentException with the received value in the
   * message. The 50 cases cover each id in the block.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101. The cases in this method run up to 150. The remaining four item_ layouts, 151 to
      // 154, are handled in internalGetViewDataBinding3.
      case  LAYOUT_ITEMBOOKLISTONELAYOUT: {
        if ("layout/item_booklistone_layout_0".equals(tag)) {
          return new ItemBooklistoneLayoutBindingImpl(component, view);
        }
        // The failure names the layout this case expected, not the layout the tag belongs to. To
        // find which layout the view actually came from, read the received value at the end of the
        // message.
        throw new IllegalArgumentException("The tag for item_booklistone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKMARKUPLOADLAYOUT: {
        if ("layout/item_bookmarkupload_layout_0".equals(tag)) {
          return new ItemBookmarkuploadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmarkupload_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPINFOORDERLAYOUT: {
        if ("layout/item_campinfoorder_layout_0".equals(tag)) {
          return new ItemCampinfoorderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campinfoorder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERTESTONELAYOUT: {
        if ("layout/item_chaptertestone_layout_0".equals(tag)) {
          return new ItemChaptertestoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chaptertestone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSHOOLLAYOUT: {
        if ("layout/item_cityshool_layout_0".equals(tag)) {
          return new ItemCityshoolLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cityshool_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETBKCVIDEO: {
        if ("layout/item_coursetb_kcvideo_0".equals(tag)) {
          return new ItemCoursetbKcvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coursetb_kcvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMIZETESTVIEW: {
        if ("layout/item_customizetestview_0".equals(tag)) {
          return new ItemCustomizetestviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customizetestview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENGLISHOPTIONAL: {
        if ("layout/item_englishoptional_0".equals(tag)) {
          return new ItemEnglishoptionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_englishoptional is invalid. Received: " + tag);
      }
      // ItemExamWorkBindingImpl, id 109, and ItemTeskWorkBindingImpl, id 139, are separate classes
      // for separate layouts. A view inflated from one never satisfies the other's tag check.
      case  LAYOUT_ITEMEXAMWORK: {
        if ("layout/item_exam_work_0".equals(tag)) {
          return new ItemExamWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINFOJUDGMENTLAYOUT: {
        if ("layout/item_examinfo_judgment_layout_0".equals(tag)) {
          return new ItemExaminfoJudgmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examinfo_judgment_layout is invalid. Received: " + tag);
      }
      // The test is full-string equality, not a prefix match. layout/item_examinfo_layout_0 and
      // layout/item_examinfo_judgment_layout_0, from the case above, share their start, but each
      // is accepted only by its own case.
      case  LAYOUT_ITEMEXAMINFOLAYOUT: {
        if ("layout/item_examinfo_layout_0".equals(tag)) {
          return new ItemExaminfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMINFOZHULAYOUT: {
        if ("layout/item_examinfo_zhu_layout_0".equals(tag)) {
          return new ItemExaminfoZhuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examinfo_zhu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMWRONGQUEISTONLAYOUT: {
        if ("layout/item_examwrongqueiston_layout_0".equals(tag)) {
          return new ItemExamwrongqueistonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examwrongqueiston_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERISEBOOKLAYOUT: {
        if ("layout/item_exerisebook_layout_0".equals(tag)) {
          return new ItemExerisebookLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exerisebook_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREQUENCYLAYOUT: {
        if ("layout/item_frequency_layout_0".equals(tag)) {
          return new ItemFrequencyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequency_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIANKAOLAYOUT: {
        if ("layout/item_liankao_layout_0".equals(tag)) {
          return new ItemLiankaoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_liankao_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTBFUN: {
        if ("layout/item_maintb_fun_0".equals(tag)) {
          return new ItemMaintbFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintb_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTBKC: {
        if ("layout/item_maintb_kc_0".equals(tag)) {
          return new ItemMaintbKcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintb_kc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERBOOKS: {
        if ("layout/item_memberbooks_0".equals(tag)) {
          return new ItemMemberbooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memberbooks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERGOODS: {
        if ("layout/item_membergoods_0".equals(tag)) {
          return new ItemMembergoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membergoods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEADRESSLAYOUT: {
        if ("layout/item_mine_adress_layout_0".equals(tag)) {
          return new ItemMineAdressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_adress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEORDERLAYOUT: {
        if ("layout/item_mine_order_layout_0".equals(tag)) {
          return new ItemMineOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPROFILE: {
        if ("layout/item_mine_profile_0".equals(tag)) {
          return new ItemMineProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIHEAD: {
        if ("layout/item_multi_head_0".equals(tag)) {
          return new ItemMultiHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVLEFT: {
        if ("layout/item_multi_rv_left_0".equals(tag)) {
          return new ItemMultiRvLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVRIGHT: {
        if ("layout/item_multi_rv_right_0".equals(tag)) {
          return new ItemMultiRvRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETWORK: {
        if ("layout/item_network_0".equals(tag)) {
          return new ItemNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIESLAYOUT: {
        if ("layout/item_noties_layout_0".equals(tag)) {
          return new ItemNotiesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noties_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLAYOUT: {
        if ("layout/item_rank_layout_0".equals(tag)) {
          return new ItemRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREALQUESTIONLAYOUT: {
        if ("layout/item_realquestion_layout_0".equals(tag)) {
          return new ItemRealquestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_realquestion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREALQUESTIONOUTSIDELAYOUT: {
        if ("layout/item_realquestionoutside_layout_0".equals(tag)) {
          return new ItemRealquestionoutsideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_realquestionoutside_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREBORADLAYOUT: {
        if ("layout/item_scoreborad_layout_0".equals(tag)) {
          return new ItemScoreboradLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scoreborad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEEXAMREPORTKMLAYOUT: {
        if ("layout/item_simpleexamreportkm_layout_0".equals(tag)) {
          return new ItemSimpleexamreportkmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simpleexamreportkm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTHISTROY: {
        if ("layout/item_sorthistroy_0".equals(tag)) {
          return new ItemSorthistroyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sorthistroy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTHISTROYINNER: {
        if ("layout/item_sorthistroyinner_0".equals(tag)) {
          return new ItemSorthistroyinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sorthistroyinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRANGTHFIRSTLAYERLAYOUT: {
        if ("layout/item_strangthfirstlayer_layout_0".equals(tag)) {
          return new ItemStrangthfirstlayerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strangthfirstlayer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRANGTHHISTROYLAYOUT: {
        if ("layout/item_strangthhistroy_layout_0".equals(tag)) {
          return new ItemStrangthhistroyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strangthhistroy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECTREPORTLAYOUT: {
        if ("layout/item_subjectreport_layout_0".equals(tag)) {
          return new ItemSubjectreportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subjectreport_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESKWORK: {
        if ("layout/item_tesk_work_0".equals(tag)) {
          return new ItemTeskWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tesk_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIJIDOWNLAYOUT: {
        if ("layout/item_tiji_down_layout_0".equals(tag)) {
          return new ItemTijiDownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tiji_down_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGCAMPINFOLAYOUT: {
        if ("layout/item_trainingcampinfo_layout_0".equals(tag)) {
          return new ItemTrainingcampinfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trainingcampinfo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADDUOXUANLAYOUT: {
        if ("layout/item_uploadduoxuan_layout_0".equals(tag)) {
          return new ItemUploadduoxuanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploadduoxuan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADEXAMINFOLAYOUT: {
        if ("layout/item_uploadexam_info_layout_0".equals(tag)) {
          return new ItemUploadexamInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploadexam_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADEXAMLAYOUT: {
        if ("layout/item_uploadexam_layout_0".equals(tag)) {
          return new ItemUploadexamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploadexam_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADWORKPANDUANLAYOUT: {
        if ("layout/item_uploadworkpanduan_layout_0".equals(tag)) {
          return new ItemUploadworkpanduanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploadworkpanduan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADXUANZELAYOUT: {
        if ("layout/item_uploadxuanze_layout_0".equals(tag)) {
          return new ItemUploadxuanzeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploadxuanze_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLISTLAYOUT: {
        if ("layout/item_videolist_layout_0".equals(tag)) {
          return new ItemVideolistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videolist_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKQUESTIONSETLAYOUT: {
        if ("layout/item_workquestionset_layout_0".equals(tag)) {
          return new ItemWorkquestionsetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workquestionset_layout is invalid. Received: " + tag);
      }
      // Id 150, last case of the third block. item_wrongpracticetwo_layout, id 151, is handled by
      // the next method.
      case  LAYOUT_ITEMWRONGPRACTICELAYOUT: {
        if ("layout/item_wrongpractice_layout_0".equals(tag)) {
          return new ItemWrongpracticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrongpractice_layout is invalid. Received: " + tag);
      }
    }
    // Null only for an id that has no case in this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 166, the last and partial block of 16, with the
   * same exact tag check as the other three methods. It holds the last item_ layouts and every
   * layout whose name begins with layout_, maintable, membership, mine, new_, tesk or workreport.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first case of the fourth block. (151 - 1) / 50 = 3 is what sends this layout
      // here rather than to the method with the other item_ layouts.
      case  LAYOUT_ITEMWRONGPRACTICETWOLAYOUT: {
        if ("layout/item_wrongpracticetwo_layout_0".equals(tag)) {
          return new ItemWrongpracticetwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrongpracticetwo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGTESTQUESTION: {
        if ("layout/item_wrongtestquestion_0".equals(tag)) {
          return new ItemWrongtestquestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrongtestquestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGWEEKENDLAYOUT: {
        if ("layout/item_wrongweekend_layout_0".equals(tag)) {
          return new ItemWrongweekendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrongweekend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEARSLAYOUT: {
        if ("layout/item_years_layout_0".equals(tag)) {
          return new ItemYearsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_years_layout is invalid. Received: " + tag);
      }
      // layout_new_report_item and new_layout_report_item, id 163 further down, differ only in
      // word order. Their tags, layout/layout_new_report_item_0 and
      // layout/new_layout_report_item_0, are distinct, so each view binds to its own class.
      case  LAYOUT_LAYOUTNEWREPORTITEM: {
        if ("layout/layout_new_report_item_0".equals(tag)) {
          return new LayoutNewReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTITEM: {
        if ("layout/layout_report_item_0".equals(tag)) {
          return new LayoutReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWXBINDINGINFO: {
        if ("layout/layout_wxbinding_info_0".equals(tag)) {
          return new LayoutWxbindingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wxbinding_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTABLEFRAGMENT: {
        if ("layout/maintable_fragment_0".equals(tag)) {
          return new MaintableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintable_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPACTIVITY: {
        if ("layout/membership_activity_0".equals(tag)) {
          return new MembershipActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTBASEPAGER: {
        if ("layout/new_fragment_base_pager_0".equals(tag)) {
          return new NewFragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWLAYOUTREPORTITEM: {
        if ("layout/new_layout_report_item_0".equals(tag)) {
          return new NewLayoutReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_layout_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMAINTABLEFRAGMENT: {
        if ("layout/new_maintable_fragment_0".equals(tag)) {
          return new NewMaintableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_maintable_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TESKTABLEFRAGMENT: {
        if ("layout/tesktable_fragment_0".equals(tag)) {
          return new TesktableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tesktable_fragment is invalid. Received: " + tag);
      }
      // Id 166, the last case in the mapper. A layout added after it needs a constant, a put in
      // the resource table, a key in InnerLayoutIdLookup and a case here. Without the case,
      // getDataBinder returns null for that layout.
      case  LAYOUT_WORKREPORTLAYOUT: {
        if ("layout/workreport_layout_0".equals(tag)) {
          return new WorkreportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workreport_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id without a case in this last block.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It turns layoutId into an internal id
   * through INTERNAL_LAYOUT_ID_LOOKUP and returns null if the layout is not one of the 166 known
   * here. For a known layout it requires a non-null tag on the view, then forwards to the switch
   * method for the id's block of 50. An unknown layout never throws. A known layout with a missing
   * or wrong tag always does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This yields 0 for any layoutId that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are at least 1, so this test lets through exactly the layouts that have an
    // entry. For any other layout, the method skips the tag checks and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Its value, not the layout id, decides inside
      // the switch methods whether a binding is built.
      final Object tag = view.getTag();
      // A missing tag is reported here, before dispatch, with its own message. Without this check,
      // a null tag would fail the equals test and produce the invalid-tag message instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of 50: ids 1 to 50 give 0, 51 to 100 give 1, 101
      // to 150 give 2 and 151 to 166 give 3. For example, id 75 gives 74 / 50 = 1, and id 151
      // gives 150 / 50 = 3. Subtracting 1 first keeps 50, 100 and 150 in the lower block.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds ids 151 to 166 only. Ids from 201 up would compute block 4, which has no
        // case here and falls through to the final null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null reports that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It validates the array and the first
   * view's tag in the same way as the single-view form. Its block switch has no cases, so every
   * path that does not throw ends in null, for known and unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as in the single-view form. 0 means the layout is not
    // known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though no binding would
      // be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block index is computed but matches no case, so control always continues to the null
      // below.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Null for every input that did not throw above.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, for example
   * layout/activity_login_0 to R.layout.activity_login. Returns 0 for a null tag or any string
   * that is not one of the 166 keys. The match is exact, so a tag that differs only in case or
   * suffix is not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched. A null tag therefore does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs that class's static block, which fills the
    // map. Later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The explicit check prevents a
    // NullPointerException when unboxing and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name, for example 12 into viewModel and 0 into _all. Ids outside
   * 0 to 13 are not in the table. SparseArray.get then returns null, which is passed straight
   * back, because no default string is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 14 entries. Later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four other mappers whose layouts and variables this one does not cover: the androidx
   * base adapters mapper and three from the me.goldze.mvvmhabit and
   * me.tatarka.bindingcollectionadapter2 libraries. Each call creates a new list holding new
   * mapper instances, so nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    // The recyclerview mapper is listed separately from the core bindingcollectionadapter2 mapper
    // above. Both are returned, in the order added.
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Because it is a nested class, its static block runs only
   * when sKeys is first accessed. Here that happens only in convertBrIdToString, so a run that
   * never calls that method never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 13 are contiguous, and the capacity 14 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is _all, the name the data binding library gives to the change id that stands for
      // every property at once.
      sKeys.put(0, "_all");
      // Ids 1 to 13 follow the alphabetical order of the names, from adapter to workviewmodel.
      sKeys.put(1, "adapter");
      sKeys.put(2, "coursekCviewModel");
      sKeys.put(3, "examitemwork");
      sKeys.put(4, "examviewmodel");
      sKeys.put(5, "itemprofileviewmodel");
      sKeys.put(6, "itemreport");
      sKeys.put(7, "itemviewModel");
      sKeys.put(8, "mainkCviewModel");
      sKeys.put(9, "mineviewModel");
      sKeys.put(10, "teskitemwork");
      sKeys.put(11, "toolbarViewModel");
      sKeys.put(12, "viewModel");
      // Id 13 is the last entry, so convertBrIdToString(14) returns null.
      sKeys.put(13, "workviewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It covers the same 166 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but is keyed by the full tag string. Its static block runs on the
   * first access to sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 166 up to a table of 256 buckets. With the default
     * load factor of 0.75, the resize threshold is 192, so all 166 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      // Each key is the exact literal that the matching case in the switch methods accepts. If a
      // tag literal is changed in only one of the two places, getLayoutId and getDataBinder
      // disagree about which tag belongs to the layout.
      sKeys.put("layout/activity_anglesquestions_layout_0", R.layout.activity_anglesquestions_layout);
      sKeys.put("layout/activity_answer_layout_0", R.layout.activity_answer_layout);
      sKeys.put("layout/activity_bindingstation_layout_0", R.layout.activity_bindingstation_layout);
      sKeys.put("layout/activity_bookmark_layout_0", R.layout.activity_bookmark_layout);
      sKeys.put("layout/activity_bookmarkupload_layout_0", R.layout.activity_bookmarkupload_layout);
      sKeys.put("layout/activity_buymember_layout_0", R.layout.activity_buymember_layout);
      sKeys.put("layout/activity_changeplan_0", R.layout.activity_changeplan);
      sKeys.put("layout/activity_chapter_layout_0", R.layout.activity_chapter_layout);
      sKeys.put("layout/activity_chaptertest_layout_0", R.layout.activity_chaptertest_layout);
      sKeys.put("layout/activity_couponpay_layout_0", R.layout.activity_couponpay_layout);
      sKeys.put("layout/activity_courseinfo_0", R.layout.activity_courseinfo);
      sKeys.put("layout/activity_customizetestlist_layout_0", R.layout.activity_customizetestlist_layout);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_diagnosis_layout_0", R.layout.activity_diagnosis_layout);
      sKeys.put("layout/activity_doanswer_layout_0", R.layout.activity_doanswer_layout);
      sKeys.put("layout/activity_englishstrangth_0", R.layout.activity_englishstrangth);
      sKeys.put("layout/activity_examinfo_layout_0", R.layout.activity_examinfo_layout);
      sKeys.put("layout/activity_examwrongquestion_layout_0", R.layout.activity_examwrongquestion_layout);
      sKeys.put("layout/activity_exercisebook_layout_0", R.layout.activity_exercisebook_layout);
      sKeys.put("layout/activity_functionfeatures_0", R.layout.activity_functionfeatures);
      sKeys.put("layout/activity_histroyexamanalyze_layout_0", R.layout.activity_histroyexamanalyze_layout);
      sKeys.put("layout/activity_histroyquestioninfo_0", R.layout.activity_histroyquestioninfo);
      sKeys.put("layout/activity_invoice_layout_0", R.layout.activity_invoice_layout);
      sKeys.put("layout/activity_jointexamtion_layout_0", R.layout.activity_jointexamtion_layout);
      sKeys.put("layout/activity_knowledgeinfo_layout_0", R.layout.activity_knowledgeinfo_layout);
      sKeys.put("layout/activity_learnenglish_0", R.layout.activity_learnenglish);
      sKeys.put("layout/activity_learnviedeo_layout_0", R.layout.activity_learnviedeo_layout);
      sKeys.put("layout/activity_loadpdf_layout_0", R.layout.activity_loadpdf_layout);
      sKeys.put("layout/activity_loadtj_layout_0", R.layout.activity_loadtj_layout);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mineadress_0", R.layout.activity_mineadress);
      sKeys.put("layout/activity_minebindingphone_0", R.layout.activity_minebindingphone);
      sKeys.put("layout/activity_minebindingwx_0", R.layout.activity_minebindingwx);
      sKeys.put("layout/activity_minebindingwxprofile_layout_0", R.layout.activity_minebindingwxprofile_layout);
      sKeys.put("layout/activity_mineorder_0", R.layout.activity_mineorder);
      sKeys.put("layout/activity_mineupdateadress_0", R.layout.activity_mineupdateadress);
      sKeys.put("layout/activity_noties_layout_0", R.layout.activity_noties_layout);
      sKeys.put("layout/activity_onlinehistroyinfo_layout_0", R.layout.activity_onlinehistroyinfo_layout);
      sKeys.put("layout/activity_orderinfo_layout_0", R.layout.activity_orderinfo_layout);
      sKeys.put("layout/activity_persionalreport_layout_0", R.layout.activity_persionalreport_layout);
      sKeys.put("layout/activity_pictureviewpager_layout_0", R.layout.activity_pictureviewpager_layout);
      sKeys.put("layout/activity_rank_layout_0", R.layout.activity_rank_layout);
      sKeys.put("layout/activity_realquestlist_layout_0", R.layout.activity_realquestlist_layout);
      sKeys.put("layout/activity_rememberpassword_layout_0", R.layout.activity_rememberpassword_layout);
      sKeys.put("layout/activity_remote_pdf_0", R.layout.activity_remote_pdf);
      sKeys.put("layout/activity_reportlist_layout_0", R.layout.activity_reportlist_layout);
      sKeys.put("layout/activity_resetpassword_layout_0", R.layout.activity_resetpassword_layout);
      sKeys.put("layout/activity_scoreborad_layout_0", R.layout.activity_scoreborad_layout);
      sKeys.put("layout/activity_simple_play_0", R.layout.activity_simple_play);
      sKeys.put("layout/activity_simpleexamreport_layout_0", R.layout.activity_simpleexamreport_layout);
      // Entries keep the same alphabetical order as the internal ids, although a HashMap does not
      // depend on insertion order. This key's resource id maps to internal id 51, the first of the
      // second block.
      sKeys.put("layout/activity_simplewrokreport_layout_0", R.layout.activity_simplewrokreport_layout);
      sKeys.put("layout/activity_sorthistroylist_layout_0", R.layout.activity_sorthistroylist_layout);
      sKeys.put("layout/activity_strangthhistroylist_0", R.layout.activity_strangthhistroylist);
      sKeys.put("layout/activity_strangthlist_layout_0", R.layout.activity_strangthlist_layout);
      sKeys.put("layout/activity_strengthen_layout_0", R.layout.activity_strengthen_layout);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_testvideo_layout_0", R.layout.activity_testvideo_layout);
      sKeys.put("layout/activity_timumatered_layout_0", R.layout.activity_timumatered_layout);
      sKeys.put("layout/activity_tjxz_layout_0", R.layout.activity_tjxz_layout);
      sKeys.put("layout/activity_trainingcamp_layout_0", R.layout.activity_trainingcamp_layout);
      sKeys.put("layout/activity_trainingcampinfo_layout_0", R.layout.activity_trainingcampinfo_layout);
      sKeys.put("layout/activity_uploadexam_layout_0", R.layout.activity_uploadexam_layout);
      sKeys.put("layout/activity_uploadwork_layout_0", R.layout.activity_uploadwork_layout);
      sKeys.put("layout/activity_userhelp_0", R.layout.activity_userhelp);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_varantstrangth_layout_0", R.layout.activity_varantstrangth_layout);
      sKeys.put("layout/activity_videolist_layout_0", R.layout.activity_videolist_layout);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_workquestionset_layout_0", R.layout.activity_workquestionset_layout);
      sKeys.put("layout/activity_wrongpriacticeinfo_layout_0", R.layout.activity_wrongpriacticeinfo_layout);
      sKeys.put("layout/activity_wrongtestbook_layout_0", R.layout.activity_wrongtestbook_layout);
      sKeys.put("layout/activity_wrongweekend_layout_0", R.layout.activity_wrongweekend_layout);
      sKeys.put("layout/avtivity_cityschool_layout_0", R.layout.avtivity_cityschool_layout);
      sKeys.put("layout/coursefragment_0", R.layout.coursefragment);
      sKeys.put("layout/examreport_layout_0", R.layout.examreport_layout);
      sKeys.put("layout/examtable_fragment_0", R.layout.examtable_fragment);
      sKeys.put("layout/exerisebooklist_fragment_viewpager_0", R.layout.exerisebooklist_fragment_viewpager);
      sKeys.put("layout/exerisebooklist_one_item_viewpager_0", R.layout.exerisebooklist_one_item_viewpager);
      sKeys.put("layout/fragment_anglesquestions_layout_0", R.layout.fragment_anglesquestions_layout);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_bookitem_layout_0", R.layout.fragment_bookitem_layout);
      sKeys.put("layout/fragment_bookitemone_layout_0", R.layout.fragment_bookitemone_layout);
      sKeys.put("layout/fragment_courseinfo_0", R.layout.fragment_courseinfo);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_exerisbook_base_layout_0", R.layout.fragment_exerisbook_base_layout);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_multi_rv_0", R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      sKeys.put("layout/fragment_picture_layout_0", R.layout.fragment_picture_layout);
      // A put with a key already present would replace its value. Each tag string therefore maps
      // to at most one resource id here, and no two layouts can share a tag.
      sKeys.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_tab_bar_5_0", R.layout.fragment_tab_bar_5);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_wrongone_0", R.layout.fragment_wrongone);
      sKeys.put("layout/fragment_wrongpriactice_layout_0", R.layout.fragment_wrongpriactice_layout);
      sKeys.put("layout/fragment_wrongthree_0", R.layout.fragment_wrongthree);
      sKeys.put("layout/fragment_wrongtwo_0", R.layout.fragment_wrongtwo);
      sKeys.put("layout/item_booklistone_layout_0", R.layout.item_booklistone_layout);
      sKeys.put("layout/item_bookmarkupload_layout_0", R.layout.item_bookmarkupload_layout);
      sKeys.put("layout/item_campinfoorder_layout_0", R.layout.item_campinfoorder_layout);
      sKeys.put("layout/item_chaptertestone_layout_0", R.layout.item_chaptertestone_layout);
      sKeys.put("layout/item_cityshool_layout_0", R.layout.item_cityshool_layout);
      sKeys.put("layout/item_coursetb_kcvideo_0", R.layout.item_coursetb_kcvideo);
      sKeys.put("layout/item_customizetestview_0", R.layout.item_customizetestview);
      sKeys.put("layout/item_englishoptional_0", R.layout.item_englishoptional);
      sKeys.put("layout/item_exam_work_0", R.layout.item_exam_work);
      sKeys.put("layout/item_examinfo_judgment_layout_0", R.layout.item_examinfo_judgment_layout);
      sKeys.put("layout/item_examinfo_layout_0", R.layout.item_examinfo_layout);
      sKeys.put("layout/item_examinfo_zhu_layout_0", R.layout.item_examinfo_zhu_layout);
      sKeys.put("layout/item_examwrongqueiston_layout_0", R.layout.item_examwrongqueiston_layout);
      sKeys.put("layout/item_exerisebook_layout_0", R.layout.item_exerisebook_layout);
      sKeys.put("layout/item_frequency_layout_0", R.layout.item_frequency_layout);
      sKeys.put("layout/item_liankao_layout_0", R.layout.item_liankao_layout);
      sKeys.put("layout/item_maintb_fun_0", R.layout.item_maintb_fun);
      sKeys.put("layout/item_maintb_kc_0", R.layout.item_maintb_kc);
      sKeys.put("layout/item_memberbooks_0", R.layout.item_memberbooks);
      sKeys.put("layout/item_membergoods_0", R.layout.item_membergoods);
      sKeys.put("layout/item_mine_adress_layout_0", R.layout.item_mine_adress_layout);
      sKeys.put("layout/item_mine_order_layout_0", R.layout.item_mine_order_layout);
      sKeys.put("layout/item_mine_profile_0", R.layout.item_mine_profile);
      sKeys.put("layout/item_multi_head_0", R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", R.layout.item_multi_rv_right);
      sKeys.put("layout/item_network_0", R.layout.item_network);
      sKeys.put("layout/item_noties_layout_0", R.layout.item_noties_layout);
      sKeys.put("layout/item_rank_layout_0", R.layout.item_rank_layout);
      sKeys.put("layout/item_realquestion_layout_0", R.layout.item_realquestion_layout);
      sKeys.put("layout/item_realquestionoutside_layout_0", R.layout.item_realquestionoutside_layout);
      sKeys.put("layout/item_scoreborad_layout_0", R.layout.item_scoreborad_layout);
      sKeys.put("layout/item_simpleexamreportkm_layout_0", R.layout.item_simpleexamreportkm_layout);
      sKeys.put("layout/item_sorthistroy_0", R.layout.item_sorthistroy);
      sKeys.put("layout/item_sorthistroyinner_0", R.layout.item_sorthistroyinner);
      sKeys.put("layout/item_strangthfirstlayer_layout_0", R.layout.item_strangthfirstlayer_layout);
      sKeys.put("layout/item_strangthhistroy_layout_0", R.layout.item_strangthhistroy_layout);
      sKeys.put("layout/item_subjectreport_layout_0", R.layout.item_subjectreport_layout);
      sKeys.put("layout/item_tesk_work_0", R.layout.item_tesk_work);
      sKeys.put("layout/item_tiji_down_layout_0", R.layout.item_tiji_down_layout);
      sKeys.put("layout/item_trainingcampinfo_layout_0", R.layout.item_trainingcampinfo_layout);
      sKeys.put("layout/item_uploadduoxuan_layout_0", R.layout.item_uploadduoxuan_layout);
      sKeys.put("layout/item_uploadexam_info_layout_0", R.layout.item_uploadexam_info_layout);
      sKeys.put("layout/item_uploadexam_layout_0", R.layout.item_uploadexam_layout);
      sKeys.put("layout/item_uploadworkpanduan_layout_0", R.layout.item_uploadworkpanduan_layout);
      sKeys.put("layout/item_uploadxuanze_layout_0", R.layout.item_uploadxuanze_layout);
      sKeys.put("layout/item_videolist_layout_0", R.layout.item_videolist_layout);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      sKeys.put("layout/item_workquestionset_layout_0", R.layout.item_workquestionset_layout);
      sKeys.put("layout/item_wrongpractice_layout_0", R.layout.item_wrongpractice_layout);
      sKeys.put("layout/item_wrongpracticetwo_layout_0", R.layout.item_wrongpracticetwo_layout);
      sKeys.put("layout/item_wrongtestquestion_0", R.layout.item_wrongtestquestion);
      sKeys.put("layout/item_wrongweekend_layout_0", R.layout.item_wrongweekend_layout);
      sKeys.put("layout/item_years_layout_0", R.layout.item_years_layout);
      sKeys.put("layout/layout_new_report_item_0", R.layout.layout_new_report_item);
      sKeys.put("layout/layout_report_item_0", R.layout.layout_report_item);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_wxbinding_info_0", R.layout.layout_wxbinding_info);
      sKeys.put("layout/maintable_fragment_0", R.layout.maintable_fragment);
      sKeys.put("layout/membership_activity_0", R.layout.membership_activity);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/new_fragment_base_pager_0", R.layout.new_fragment_base_pager);
      sKeys.put("layout/new_layout_report_item_0", R.layout.new_layout_report_item);
      sKeys.put("layout/new_maintable_fragment_0", R.layout.new_maintable_fragment);
      sKeys.put("layout/tesktable_fragment_0", R.layout.tesktable_fragment);
      // Last of the 166 keys. getLayoutId answers 0 for any tag not listed here.
      sKeys.put("layout/workreport_layout_0", R.layout.workreport_layout);
    }
  }
}
