package com.elrevio.project;

public final class R {

    public static final class integer {
        public static final int animation_default_duration = 0x7f0d0000;
    }

    public static final class id {

        public static final int East=0x7f0c0003 ;
        public static final int North=0x7f0c0004 ;
        public static final int South=0x7f0c0005 ;
        public static final int West=0x7f0c0006;
        public static final int floder_name=0x7f0c0019;
        public static final int floder_stub=0x7f0c001b;
        public static final int bottom_tab_bar=0x7f0c0018;

        public static final int RechargePriceTxt=0x7f0c03d4;

        public static final int TV1=0x7f0c00d4;

        public static final int TV2=0x7f0c00d6;

        public static final int TV3=0x7f0c00d8;
        public static final int TV4=0x7f0c00da;
        public static final int TV5=0x7f0c00dc;
        public static final int TV6=0x7f0c00de;
        public static final int TV7=0x7f0c00e0;
        public static final int TV8=0x7f0c00e2;
        public static final int TV9=0x7f0c00e4;
        public static final int TV10=0x7f0c00e6;
        public static final int TV11=0x7f0c00e8;


        public static final int Tbname=0x7f0c04ab;
        public static final int Tbdesc=0x7f0c04ad;
        public static final int Tbjif=0x7f0c04ae;
        public static final int OrderName=0x7f0c03e6;
        public static final int OrderMoney=0x7f0c03e7  ;
        public static final int OrderDate=0x7f0c03e9 ;

        public static final int TvFSencod1=0x7f0c04a0;
        public static final int TvFSencod2=0x7f0c04a1;
        public static final int TvFSencod3=0x7f0c04a2;
        public static final int TvFSencod4=0x7f0c04a3;
        public static final int TvFSencod5=0x7f0c04a4;

        public static final int  TvFirst1  =0x7f0c04c3 ;
        public static final int  TvFirst2  =0x7f0c04c4;
        public static final int  TvFirst3  =0x7f0c04c5;
        public static final int  TvFirst4 =0x7f0c04c6;
        public static final int  TvFirst5  =0x7f0c04c7;
        public static final int  TvFirst6 =0x7f0c04c8;
        public static final int  TvFirst7 =0x7f0c04c9 ;
        public static final int  TvFirst8 =0x7f0c04ca         ;


        public static final int dialogexit=0x7f0c0292;

        public static final int Trackingstatustxt=0x7f0c036b;

        public static final int  Trackingstatusimage=0x7f0c036a;

        public static final int Tracking_resumeslayout=0x7f0c0368;
        public static final int Umeng_view=0x7f0c0023;

        public static final int aa=0x7f0c0572;
        public static final int add_tag=0x7f0c04d8;
        public static final int circle=0x7f0c0001;
        public static final int  close=0x7f0c0009;
        public static final int  invisible=0x7f0c0007;


        public static final int comment_detial_nodata_button=0x7f0c023c;
        public static final int comment_detial_nodata_imageview=0x7f0c023a;
        public static final int  comment_detial_nodata_linear=0x7f0c0239 ;

        public static final int comment_detial_nodata_textview=0x7f0c023b;
        public static final int  comment_loadingview=0x7f0c023f;
        public static final int comment_noscroll_rl=0x7f0c0243 ;
        public static final int    comment_nodata_button=0x7f0c026a;
        public static final int  comment_nodata_linear= 0x7f0c0267;
        public static final int comment_nodata_imageview=0x7f0c0268;
        public static final int  company_banner=0x7f0c03b1  ;
        public static final int  company_logo=0x7f0c03b3  ;
        public static final int  company_name=0x7f0c04f0  ;
        public static final int  companydetails=0x7f0c03b2  ;
        public static final int  company_content=0x7f0c03b5  ;
        public static final int  company_Name=0x7f0c03b4  ;
        public static final int  company_tab_one=0x7f0c0012  ;
        public static final int  company_tab_two=0x7f0c0013  ;
        public static final int  company_tab_three=0x7f0c0014  ;
        public static final int  company_tab_four=0x7f0c0015  ;
        public static final int  expandableListView2=0x7f0c03c4  ;
        public static final int  childListView=0x7f0c0410  ;


        public static final int fl_tab_context=0x7f0c01eb;

        public static final int item_iv_gender=0x7f0c03aa;
        public static final int  item_iv_circle_title=0x7f0c03a4;

        public static final int   item_circle_title=0x7f0c0395;
        public static final int    item_circle_appley=0x7f0c0396;
        public static final int    item_circle_xontent=0x7f0c0397;
        public static final int    item_circle_zhiwei=0x7f0c0398;

      public static final int comme=0x7f0c0570 ;
      public static final int  ff_banner_cimg=0x7f0c01ee ;
       public static final int  comment_freament_back=0x7f0c01ec ;
       public static final int  comment_freament_left=0x7f0c025a ;
        public static final int comment_freament_right=0x7f0c0256;
         public static final int  comment_freament_back2=0x7f0c025b ;
        public static final int  expandableListView=0x7f0c00d0;
        public static final int  commpaydetailScrollView=0x7f0c0272  ;
        public static final int anniu=0x7f0c056d   ;


        public static final int  comment_freament_search=0x7f0c0565 ;
         public static final int  fourLinear1 =0x7f0c04b2      ;

        public static final int  fourLinearadd1  =0x7f0c04b1 ;
        public static final int fourLinear2  =0x7f0c04b4 ;
        public static final int fourLinear3  =0x7f0c04b5 ;
        public static final int fourLinear4  =0x7f0c04b6 ;
        public static final int fourLinear5  =0x7f0c04b7      ;
        public static final int fourLinear6  =0x7f0c04b8 ;
       public static final int fourLinear7  =0x7f0c04b9;
        public static final int fourLinear8  =0x7f0c04be ;
        public static final int fourLinear9  =0x7f0c04bf  ;
        public static final int fourLinear10  =0x7f0c04c2 ;
         public static final int fourLinearadd2  =0x7f0c04bb ;
         public static final int fourLinearadd3  =0x7f0c04c0 ;
         public static final int fourLinearadd4  =0x7f0c04c1 ;


        public static final int fourLinearcollege  =0x7f0c04ba ;

        public static final int  etsearch1=0x7f0c0490      ;
         public static final int dialog_editreusme_clear=0x7f0c02a0 ;
        public static final int dialog_editreusme_et=0x7f0c029f ;
        public static final int dialog_editreusme_save=0x7f0c02a2 ;
        public static final int dialog_editreusme_cancel=0x7f0c02a1 ;

        public static final int account_management = 0x7f0c048a;
        public static final int avatar_container = 0x7f0c02ca;
        public static final int avatar = 0x7f0c02cb;
        public static final int alert_message = 0x7f0c02b4;
        public static final int alertButtonListView = 0x7f0c0443;
        public static final int btn_ok = 0x7f0c02b5;
        public static final int btn_cancel = 0x7f0c002b;
        public static final int btn_cancle = 0x7f0c0029;
        public static final int circle_layoutparent = 0x7f0c00f1;
        public static final int delImg = 0x7f0c00fc;

        public static final int    hometop= 0x7f0c0252 ;

        public static final int hintaddedu1=0x7f0c0074;
        public static final int hintaddedu2=0x7f0c0076;
        public static final int hintaddedu3=0x7f0c0078;
        public static final int hintaddedu4=0x7f0c007a;
         public static final int hintaddedu5=0x7f0c007c;
         public static final int addedulinear1=0x7f0c0073;
         public static final int addedulinear2=0x7f0c0075;
         public static final int addedulinear3=0x7f0c0077;
         public static final int addedulinear4=0x7f0c0079;
         public static final int addedulinear5=0x7f0c007b;
         public static final int edittextview1=0x7f0c00ff      ;
         public static final int dianjiup1=0x7f0c006f     ;
         public static final int bindphoneed=0x7f0c00b5     ;
        public static final int bindcodeed=0x7f0c00b6  ;
        public static final int addworklinear1=0x7f0c0094        ;
        public static final int addworklinear2=0x7f0c0096       ;
         public static final int addworklinear3=0x7f0c0098  ;
         public static final int addworklinear5=0x7f0c009a   ;
        public static final int addworklinear6=0x7f0c009e  ;
        public static final int addworklinear7=0x7f0c00a0 ;
         public static final int addworklinear8=0x7f0c00a3  ;
         public static final int addworklinear9=0x7f0c00a6 ;
        public static final int addworklinear10=0x7f0c00a8 ;

         public static final int  edittextviewg1=0x7f0c010c  ;


        public static final int addlin1=0x7f0c009d  ;
        public static final int edubj_listview=0x7f0c0119  ;
        public static final int addworklinear11a =0x7f0c00aa  ;
        public static final int    gognzuo_listview=0x7f0c012b  ;
        public static final int addworklinear11=0x7f0c00ad  ;
        public static final int   ideet  =0x7f0c012d  ;
        public static final int    ideupimg =0x7f0c012f  ;
        public static final int imgDel  =0x7f0c0361  ;
        public static final int imageview=0x7f0c0451  ;
        public static final int   btAdd=0x7f0c04e6  ;

        public static final int action=0x7f0c0296   ;
        public static final int business=0x7f0c0297         ;

     public  static final      int chuangshiren=0x7f0c042f     ;


        public static final int baodao=0x7f0c0283  ;
        public static final int canclebtn=0x7f0c002d   ;

        public static final int dingyuezhiwei1=0x7f0c0190 ;
        public static final int dingyuezhiwei2=0x7f0c0191 ;
        public static final int dingyuezhiwei3=0x7f0c0192 ;
        public static final int dingyuezhiwei4=0x7f0c0194 ;
        public static final int dilog_sure=0x7f0c0308;

        public static final int imZt=0x7f0c0405  ;


        public static final int imageview_photo=0x7f0c03eb  ;
        public static final int chatting_content_iv=0x7f0c02d9  ;
        public static final int imageviewbanner=0x7f0c0278  ;



        public static final int drtv_vip_one= 0x7f0c02a4;
        public static final int drtv_vip_two= 0x7f0c02a5;
        public static final int drtv_vip_cancel= 0x7f0c02ab;

        public static final int accountgridView = 0x7f0c0274;
        public static final int accountlayout = 0x7f0c0247;
        public static final int accountbalance= 0x7f0c0248;
        public static final int accountlayout1 = 0x7f0c0246;
        public static final int accountpricenum = 0x7f0c0273;
        public static final int accountButton = 0x7f0c0275;

        public static final int accountpaybtn = 0x7f0c0249;



        public static final int aplpylayout= 0x7f0c024a;
        public static final int alipaybtn= 0x7f0c024b;
        public  static final int better_etsearch=		0x7f0c024f;
        public static final int aad=0x7f0c0298;

        public static final int backdialogbig=0x7f0c001d;

        public static final int chat_swipe_layout= 0x7f0c02b7;
        public static final int edit_publish_eva=0x7f0c01d1;
        public static final int edit_send_apply=0x7f0c01f6;

        public static final int canmerLin1=0x7f0c026b;
        public static final int canmerLin2=0x7f0c026e;
        public static final int canmerLin3=0x7f0c026f;

        public static final int comment_freament_text=0x7f0c01ed;
        public static final int ff_banner_img=0x7f0c01d3;
        public static final int hone=0x7f0c048e;

        public static final int datilsLin=0x7f0c016a ;
        public static final int datilsMoney=0x7f0c016d;
         public static final int datilsName=0x7f0c016c;

         public static final int backgroundImageView=0x7f0c017c;

         public static final int addtag=0x7f0c0264 ;
         public static final int collection=0x7f0c0263;
         public static final int companyname=0x7f0c0553;
         public static final int companyetphone=0x7f0c0555;

         public static final int companyetpassword=0x7f0c0557;
         public static final int conmpanyLogo=0x7f0c0279;
         public static final int companyNet=0x7f0c027a;
         public static final int companyName=0x7f0c027b;
         public static final int companyindeustry=0x7f0c027f;
         public static final int companyadress=0x7f0c0281;
         public static final int addbalcklist=0x7f0c0282;
         public static final int baodao1=0x7f0c041c;
         public static final int baodao2=0x7f0c041d;
          public static final int commpanybaodao=0x7f0c0284;
         public static final int commpanyotherjob=0x7f0c0286;
         public static final int guanzhu=0x7f0c0287;
         public static final int ic_portrait=0x7f0c0564;
         public static final int iAddHR=0x7f0c0288;
         public static final int edphonetxt=0x7f0c030c;
         public static final int edpassword=0x7f0c030f;
         public static final int companyLianxi=0x7f0c0554;
        public static final int companyLoginname=0x7f0c0556;
        public static final int  canget=0x7f0c039e;
        public static final int  addbjtv=0x7f0c0359;
        public static final int  addbjtvtime=0x7f0c035a;
        public static final int  consumptiontime=0x7f0c0350;

        public static final int  addbjxueli=0x7f0c035b;

        public static final int  addbjtzhye=0x7f0c035c;
        public static final int  balance =0x7f0c034f;





          public static final int  drt_public_type=0x7f0c037b;
          public static final int   gognzuo1=0x7f0c035d  ;
          public static final int   gognzuo2=0x7f0c035e  ;
          public static final int   gognzuo3=0x7f0c035f  ;
          public static final int   gotopImageView=0x7f0c012a  ;

        public static final int   contact_information=0x7f0c01cc  ;

        public static final int    btCollection=0x7f0c00ba ;
           public static final int    btLianxi=0x7f0c00bb ;
          public static final int greeLinealayout=0x7f0c0426;
        public static final int chooseNum=0x7f0c00cd;
          public static final int choose1=0x7f0c0467;
          public static final int choose2=0x7f0c0469;
         public static final int choose3=0x7f0c046b;
         public static final int checkmark=0x7f0c03ed ;
         public static final int cBox=0x7f0c0404;
         public static final int bubble=0x7f0c0229;
         public static final int edSub=0x7f0c0093   ;
        public static final int bindphonemesssge=0x7f0c00b7;


        public static final int  dilog_ui_editname=0x7f0c029e;
        public static final int  firstearch=0x7f0c00bc;

        public static final int  img_tree_right=0x7f0c04e0  ;
        public static final int  img_tree_left=0x7f0c04e1 ;
        public static final int childCheckBox=0x7f0c00c8 ;



        public static final int id_province=0x7f0c047b ;
        public static final int id_district=0x7f0c047d;
        public static final int id_city=0x7f0c047c;

        public static final int gridView = 0x7f0c00cf;

         public static final int groupText=0x7f0c00cb;
         public static final int childText=0x7f0c00c9;
         public static final int    goingbtn=0x7f0c0524;
          public static final int id_tv_loadingmsg=0x7f0c028a;

          public static final int imgLog=0x7f0c01a0;
          public static final int imgSex=0x7f0c017f;
          public static final int indication=0x7f0c0236;
          public static final int groupCheckBox=0x7f0c00ca;

          public static final int   et_search_member=0x7f0c013e     ;
          public static final int   circle_member_num=0x7f0c00f8     ;
          public static final int     fuqunzhubutton =0x7f0c006a;

          public static final int    dianjizhiweiup1 =0x7f0c007e;
          public static final int    dianjizhiweiup2 =0x7f0c0080;
          public static final int    circle_detail_member =0x7f0c0062 ;
          public static final int      addmore =0x7f0c0034 ;

         public static final int etPhone=0x7f0c04e2  ;
        public static final int etName=0x7f0c002c  ;
        public static final int etMessage=0x7f0c04e3  ;
         public static final int    dergeeGridview=0x7f0c03f4    ;
        public static final int    aginecomplet=0x7f0c03f7    ;
        public static final int    agine=0x7f0c03f6    ;

         public static final int    editdingyue =0x7f0c0217 ;
        public static final int    deletebutton =0x7f0c018b;

           public static final int    btn_set_mode_keyboard =0x7f0c02ed        ;
        public static final int   btn_set_mode_voice =0x7f0c02ec      ;

           public static final int    input_menu =0x7f0c02bd  ;
           public static final int    edittext_layout =0x7f0c02ef ;
           public static final int    btn_press_to_speak =0x7f0c02ee   ;

          public static final int    editresumeg2=0x7f0c010e    ;
           public static final int    editresume2=0x7f0c0100    ;
         public static final int    editresume6=0x7f0c0109    ;
        public static final int    editresume1=0x7f0c00fe    ;
        public static final int    editresume9=0x7f0c0117     ;
        public static final int    editresume5=0x7f0c0107    ;
         public static final int  item_acition_type=0x7f0c0351    ;
         public static final int  item_acition_create_time=0x7f0c0353    ;
         public static final int     blacklist1=0x7f0c0375         ;
         public static final int       blacklist2=0x7f0c0376         ;
         public static final int       blacklist4=0x7f0c0378         ;
         public static final int       blacklist3=0x7f0c0377         ;
         public static final int     entry_name=0x7f0c01bc       ;
        public static final int    better_three_1=0x7f0c0313       ;
         public static final int         better_three_2=0x7f0c0315   ;
        public static final int        better_three_4=0x7f0c0319   ;
        public static final int          better_three_3=0x7f0c0317   ;

        public static final int activity_tab_myself_kkk=0x7f0c04b3;
        public static final int addTextshow=0x7f0c00af;
        public static final int addcirleid=0x7f0c005d;
        public static final int addtvedu=0x7f0c011a;
        public static final int addtvgongzuojy=0x7f0c012c;
        public static final int author_layout=0x7f0c01d5;
        public static final int back=0x7f0c020b;
        public static final int baise=0x7f0c04cb;
        public static final int betterFrist1=0x7f0c0466;
        public static final int betterFrist2=0x7f0c0468;
        public static final int betterFrist3=0x7f0c046a;
        public static final int better_ui_listview=0x7f0c00c6;
        public static final int better_ui_normal=0x7f0c00c5;
        public static final int btSearch=0x7f0c0498;
        public static final int btn=0x7f0c0536;
        public static final int btn2=0x7f0c0537;
        public static final int btn_back=0x7f0c04d6;
        public static final int btn_file_select=0x7f0c0028;
        public static final int btn_ikow=0x7f0c0584;
        public static final int btn_more=0x7f0c02f4;
        public static final int btn_send=0x7f0c02f5;
        public static final int btn_sendreg=0x7f0c04e5;
        public static final int btn_takefile=0x7f0c002a;
        public static final int btn_takephto=0x7f0c0027;
        public static final int businessphonegridview=0x7f0c0226;
        public static final int buttonAdd=0x7f0c04ea;
        public static final int buttonSearch=0x7f0c04eb;
        public static final int cancel=0x7f0c056f;
        public static final int cancel2=0x7f0c056b;
        public static final int chat_menu_container=0x7f0c02e6;
        public static final int chatting_length_iv=0x7f0c02dc;
        public static final int chatting_size_iv=0x7f0c02db;
        public static final int chatting_status_btn=0x7f0c02dd;
        public static final int chatting_video_data_area=0x7f0c02da;
        public static final int child_lv=0x7f0c0472;
        public static final int choosetimelistview=0x7f0c00d1;
        public static final int clear=0x7f0c046e;
        public static final int colorlayout=0x7f0c0450;
        public static final int comment_nodata_textview=0x7f0c0269;
        public static final int commentimgsearch=0x7f0c0251;
        public static final int commit=0x7f0c04d7;
        public static final int company1=0x7f0c027c;
        public static final int company2=0x7f0c027d;
        public static final int company3=0x7f0c027e;
        public static final int companyDetailsTitle=0x7f0c020c;
        public static final int companyviewpager=0x7f0c0011;
        public static final int contact_informationy=0x7f0c0518;
        public static final int contact_list=0x7f0c02c2;
        public static final int container=0x7f0c0266;
        public static final int content_container=0x7f0c02c1;
        public static final int controller=0x7f0c045d;
        public static final int current_residence=0x7f0c0503;
        public static final int datepicker=0x7f0c0270;
        public static final int del=0x7f0c0233;
        public static final int deldingyue=0x7f0c0218;
        public static final int detailspeason=0x7f0c04a9;
        public static final int dianjiup2=0x7f0c0071;
        public static final int dilog_cacal=0x7f0c0307;
        public static final int dim_layout=0x7f0c030a;
        public static final int discountTxt=0x7f0c03d5;
        public static final int dotted_line_gray=0x7f0c0146;
        public static final int editTextNote=0x7f0c04e9;
        public static final int edit_action_num=0x7f0c01b4;
        public static final int edit_action_place=0x7f0c01b2;
        public static final int edit_dialog=0x7f0c0306;
        public static final int editresume3=0x7f0c0102;
        public static final int editresume4=0x7f0c0105;
        public static final int editresume7=0x7f0c0112;
        public static final int editresume8=0x7f0c0114;
        public static final int edittextview2=0x7f0c0101;
        public static final int edittextview3=0x7f0c0103;
        public static final int edittextview4=0x7f0c0106;
        public static final int edittextview5=0x7f0c0108;
        public static final int edittextview6=0x7f0c010a;
        public static final int edittextview7=0x7f0c0113;
        public static final int edittextview8=0x7f0c0116;
        public static final int edittextview9=0x7f0c0118;
        public static final int edittextviewg3=0x7f0c0111;
        public static final int edtextview=0x7f0c00fd;
        public static final int education_requirements=0x7f0c0501;
        public static final int edverifcodetxt=0x7f0c030d;
        public static final int emojicon=0x7f0c02c6;
        public static final int emojicon_menu_container=0x7f0c02ea;
        public static final int end_age=0x7f0c0507;
        public static final int etContent=0x7f0c01b5;
        public static final int etOtherInstructions=0x7f0c051d;
        public static final int etTitle=0x7f0c01aa;
        public static final int et_code=0x7f0c0035;
        public static final int et_hireNum=0x7f0c0547;
        public static final int et_job_title=0x7f0c0538;
        public static final int et_name=0x7f0c04e4;
        public static final int et_phone1=0x7f0c0036;
        public static final int et_reward=0x7f0c0549;
        public static final int et_sendmessage=0x7f0c02f0;
        public static final int etinterview_place=0x7f0c051b;
        public static final int etpassword=0x7f0c0528;
        public static final int etphone=0x7f0c054f;
        public static final int etsearch=0x7f0c0254;
        public static final int etsearchhostory=0x7f0c0464;
        public static final int etsuggestphone=0x7f0c055e;
        public static final int etsuggextContent=0x7f0c055c;
        public static final int etuser=0x7f0c0527;
        public static final int etverifycode=0x7f0c0550;
        public static final int expand=0x7f0c0459;
        public static final int expected_salary=0x7f0c0505;
        public static final int expected_working_area=0x7f0c0493;
        public static final int extend_menu=0x7f0c02e9;
        public static final int extend_menu_container=0x7f0c02e8;
        public static final int fab_crop=0x7f0c0334;
        public static final int fab_label=0x7f0c0000;
        public static final int fab_ok=0x7f0c033f;
        public static final int ff=0x7f0c0568;
        public static final int fileName=0x7f0c02ad;
        public static final int fl_error_item=0x7f0c02c4;
        public static final int floating_header=0x7f0c02f7;
        public static final int fourLinearaddscore=0x7f0c04bd;
        public static final int fourLinearaddy=0x7f0c04bc;
        public static final int fourscollview=0x7f0c04a7;
        public static final int fragment_two_first_viewpager=0x7f0c0322;
        public static final int fragment_two_viewpager=0x7f0c04d5;
        public static final int full_name=0x7f0c04ec;
        public static final int g_career_people=0x7f0c048f;
        public static final int getDate=0x7f0c03ca;
        public static final int getcodebutton=0x7f0c030e;
        public static final int getpopNum=0x7f0c03b6;
        public static final int getverifyCode=0x7f0c0551;
        public static final int girdviewforpeple=0x7f0c018f;
        public static final int gridViewHome=0x7f0c04cc;
        public static final int gridView_interest=0x7f0c0188;
        public static final int gridViewzuir=0x7f0c04a6;
        public static final int gridViewzuixin=0x7f0c04a5;
        public static final int gridview=0x7f0c02bb;
        public static final int gridview_hot_city=0x7f0c057c;
        public static final int gv_photo_list=0x7f0c033e;
        public static final int hair_Offer=0x7f0c055a;
        public static final int hair_interview=0x7f0c0559;
        public static final int havephonetologin=0x7f0c0552;
        public static final int header=0x7f0c02d1;
        public static final int help_item_img=0x7f0c0349;
        public static final int help_item_title=0x7f0c034a;
        public static final int hint_jia1=0x7f0c0082;
        public static final int hint_jia2=0x7f0c008e;
        public static final int hint_tv1=0x7f0c0084;
        public static final int hint_tv2=0x7f0c0086;
        public static final int hint_tv3=0x7f0c0088;
        public static final int hint_tv4=0x7f0c008a;
        public static final int hint_tv5=0x7f0c008c;
        public static final int hint_tv6=0x7f0c0090;
        public static final int hint_tv7=0x7f0c0092;
        public static final int historyid=0x7f0c03bc;
        public static final int hobby=0x7f0c04f8;
        public static final int horizon=0x7f0c000e;
        public static final int horizonlistview=0x7f0c0058;
        public static final int hostorylist=0x7f0c046d;
        public static final int huiimage=0x7f0c03d6;
        public static final int huojian=0x7f0c056a;
        public static final int icon=0x7f0c0531;
        public static final int iconImg=0x7f0c04aa;
        public static final int icon_layout=0x7f0c0530;
        public static final int ideimageview=0x7f0c012e;
        public static final int im_money=0x7f0c0582;
        public static final int image=0x7f0c02b0;
        public static final int imageView=0x7f0c02ac;
        public static final int image_indicator=0x7f0c057b;
        public static final int imageview_floder_img=0x7f0c03b7;
        public static final int imageview_floder_select=0x7f0c03ba;
        public static final int img=0x7f0c057f;
        public static final int img_url=0x7f0c01be;
        public static final int indicator_view=0x7f0c02f9;
        public static final int industry=0x7f0c04ef;
        public static final int industry_where=0x7f0c0497;
        public static final int info_layout=0x7f0c0533;
        public static final int info_title=0x7f0c0534;
        public static final int info_title_two=0x7f0c0535;
        public static final int inputDate=0x7f0c052d;
        public static final int inputDate2=0x7f0c052e;
        public static final int item_action_title_name=0x7f0c0352;
        public static final int item_filed_context=0x7f0c0420;
        public static final int item_filed_img=0x7f0c041e;
        public static final int item_filed_time=0x7f0c0421;
        public static final int item_filed_title=0x7f0c041f;
        public static final int item_myresume_baomi=0x7f0c03e3;
        public static final int item_myresume_delete=0x7f0c03e5;
        public static final int item_myresume_edit=0x7f0c03e4;
        public static final int item_myresume_refresh=0x7f0c03de;
        public static final int item_myresume_setting=0x7f0c03e2;
        public static final int item_request_agree=0x7f0c0428;
        public static final int item_request_content=0x7f0c0425;
        public static final int item_request_del=0x7f0c0427;
    }






}
