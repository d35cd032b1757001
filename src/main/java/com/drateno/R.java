package com.drateno;

public final class R {
    public static final class array {
        public static final int sheng=0x7f060000;
        public static final int zimu=0x7f060001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int green_66=0x7f040002;
        public static final int input_color=0x7f040004;
        public static final int input_hint_color=0x7f040003;
        public static final int white_background=0x7f040000;
    }
    public static final class dimen {
        public static final int input_height=0x7f050000;
        public static final int search_drop_down_item_vertical_offset=0x7f050002;
        public static final int search_left_margin=0x7f050003;
        public static final int search_right_margin=0x7f050004;
        public static final int title_text_size=0x7f050001;
    }
    public static final class drawable {
        public static final int abc=0x7f020000;
        public static final int back=0x7f020001;
        public static final int btn_sou=0x7f020002;
        public static final int car=0x7f020003;
        public static final int cy=0x7f020004;
        public static final int drop_down_background=0x7f020005;
        public static final int drop_down_selector=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int input_bg=0x7f020008;
        public static final int list_devider=0x7f020009;
        public static final int main_bg=0x7f02000a;
        public static final int main_header_bg=0x7f02000b;
        public static final int names=0x7f02000c;
        public static final int qq=0x7f02000d;
        public static final int reload=0x7f02000e;
        public static final int search_btn=0x7f02000f;
        public static final int search_btn_clicked=0x7f020010;
        public static final int search_btn_selector=0x7f020011;
        public static final int search_input=0x7f020012;
        public static final int search_reslut_bg=0x7f020013;
        public static final int search_result_list_frame=0x7f020014;
        public static final int sj=0x7f020015;
        public static final int zd=0x7f020016;
    }
    public static final class id {
        public static final int ItemImage=0x7f090000;
        public static final int ItemText=0x7f090001;
        public static final int box=0x7f09000b;
        public static final int feedbackEdit=0x7f090008;
        public static final int feedbackSubmit=0x7f09000a;
        public static final int gvTools=0x7f09000c;
        public static final int input_txt=0x7f090005;
        public static final int progress=0x7f09000d;
        public static final int search_btn=0x7f090006;
        public static final int search_reslut=0x7f090007;
        public static final int spinner_sheng=0x7f090003;
        public static final int spinner_zimu=0x7f090004;
        public static final int top_main_bar=0x7f090002;
        public static final int userContactEdit=0x7f090009;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int app_list_item=0x7f030001;
        public static final int car=0x7f030002;
        public static final int chengyu=0x7f030003;
        public static final int cidian=0x7f030004;
        public static final int feedback=0x7f030005;
        public static final int main=0x7f030006;
        public static final int main_header=0x7f030007;
        public static final int mobile=0x7f030008;
        public static final int names=0x7f030009;
        public static final int progress=0x7f03000a;
        public static final int qq=0x7f03000b;
        public static final int zidian=0x7f03000c;
    }
    public static final class string {
        public static final int FeedbackErr=0x7f070034;
        public static final int Loading=0x7f070025;
        public static final int about=0x7f070029;
        public static final int aboutaothor=0x7f070036;
        public static final int aboutcontent=0x7f070039;
        public static final int aboutemail=0x7f070038;
        public static final int abouthttp=0x7f070037;
        public static final int aboutversion=0x7f070035;
        public static final int app_name=0x7f070000;
        public static final int cancel=0x7f07003e;
        public static final int cancel_loading=0x7f070026;
        public static final int car_search_err=0x7f070019;
        public static final int car_search_help=0x7f070024;
        public static final int check=0x7f070041;
        public static final int chengyu_search_err=0x7f07001c;
        public static final int chengyu_search_help=0x7f070023;
        public static final int chking=0x7f070042;
        public static final int cidian_search_help=0x7f070022;
        public static final int ciyu_search_err=0x7f07001b;
        public static final int down=0x7f07003c;
        public static final int feedback=0x7f07002e;
        public static final int feedbackecithint=0x7f070031;
        public static final int feedbackhint=0x7f07002f;
        public static final int feedbacktips=0x7f070030;
        public static final int getnostring=0x7f070044;
        public static final int hanzi_search_err=0x7f07001a;
        public static final int later=0x7f07003d;
        public static final int meunabout=0x7f07002a;
        public static final int meunfeedback=0x7f07002b;
        public static final int meunupdate=0x7f07002c;
        public static final int mobile_search_err=0x7f070017;
        public static final int mobile_search_help=0x7f07001e;
        public static final int name_search_err=0x7f070016;
        public static final int name_search_help=0x7f070020;
        public static final int newinfo=0x7f07003f;
        public static final int nostring=0x7f070043;
        public static final int nountentont=0x7f070028;
        public static final int ok=0x7f07002d;
        public static final int qq_search_err=0x7f070018;
        public static final int qq_search_help=0x7f07001f;
        public static final int search_car_input=0x7f070011;
        public static final int search_cd=0x7f070006;
        public static final int search_che=0x7f070003;
        public static final int search_che_title=0x7f070008;
        public static final int search_chengyu_input=0x7f070015;
        public static final int search_chengyu_title=0x7f07000e;
        public static final int search_cidian_input=0x7f070014;
        public static final int search_cidian_title=0x7f07000d;
        public static final int search_cy=0x7f070007;
        public static final int search_mobile=0x7f070001;
        public static final int search_mobile_input=0x7f07000f;
        public static final int search_mobile_title=0x7f07000a;
        public static final int search_name=0x7f070004;
        public static final int search_name_input=0x7f070012;
        public static final int search_names_title=0x7f070009;
        public static final int search_qq=0x7f070002;
        public static final int search_qq_input=0x7f070010;
        public static final int search_qq_title=0x7f07000b;
        public static final int search_result_tips=0x7f07001d;
        public static final int search_zd=0x7f070005;
        public static final int search_zidian_input=0x7f070013;
        public static final int search_zidian_title=0x7f07000c;
        public static final int searching=0x7f070027;
        public static final int submit=0x7f070032;
        public static final int thank=0x7f070033;
        public static final int timeout=0x7f070040;
        public static final int updateMsg=0x7f07003a;
        public static final int updateTitle=0x7f07003b;
        public static final int zidian_search_help=0x7f070021;
    }
    public static final class style {
        public static final int Search=0x7f080001;
        public static final int Search_DropDown=0x7f080002;
        public static final int loading=0x7f080000;
        public static final int search_result_con=0x7f080004;
        public static final int search_result_tips=0x7f080003;
    }
}
