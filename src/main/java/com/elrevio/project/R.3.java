package com.elrevio.project;

public final class R {
    
	public static final class raw{
		
		public static final	int	shake=2131099648;
	}
	public static final class string {
		  public static final int is_quit_the_group_chat=2131230975;
          public static final int list_is_for=2131230976;
          public static final int login_failure_failed=2131230977;

		  public static final int maxsize_zero_tip=2131230978;
          public static final int move_out_backlist=2131230979;
          public static final int network_anomalies=2131230980;
          public static final int nickname=2131230981;
          public static final int nickname_description=2131230982;
          public static final int no_more_messages=2131230983;
          public static final int no_photo=2131230984;

		  public static final int ok=2131230988;
		  public static final int open_gallery_fail=2131230989;
		  public static final int people=2131230990;
		  public static final int permissions_denied_tips=2131230991;
		  public static final int permissions_tips_gallery=2131230992;
		  public static final int photo_crop=2131230993;
		  public static final int photo_edit=2131230994;
		  public static final int photo_list_empty=2131230995;
		  public static final int please_check=2131230996;
		  public static final int please_reopen_gf=2131230997;
		  public static final int please_set_the_current=2131230998;
		  public static final int preview=2131230999;
		  public static final int push_nick=2131231000;
		  public static final int receive_the_passthrough=2131231001;
		  public static final int refreshing_group_list=2131231002;
		  public static final int registration_failed_without_permission=2131231003;
		  public static final int relay_call=2131231004;
		  public static final int remove_group_of=2131231005;
		  public static final int robot_chat=2131231006;
		  public static final int save_new_nickname=2131231007;
		  public static final int saving=2131231008;
		  public static final int sd_card_does_not_exist=2131231009;
		  public static final int search_new=2131231010;
		  public static final int search_pubic_group=2131231011;
		  public static final int searching=2131231012;
		  public static final int select_max_tips=2131231013;
		  public static final int selected=2131231014;
		  public static final int send_failure_please=2131231015;
		  public static final int send_successful=2131231016;
		  public static final int send_the_request_is=2131231017;
		  public static final int setting_nickname=2131231018;
		  public static final int sure_to_empty_this=2131231019;
		  public static final int take_photo_fail=2131231020;
		  public static final int temporary_does_not=2131231021;
		  public static final int the_current_group=2131231022;
		  public static final int the_current_network=2131231023;
		  public static final int title_user_profile=2131231024;
		  public static final int toast_nick_not_isnull=2131231025;
		  public static final int toast_no_support=2131231026;
		  public static final int toast_updatenick_fail=2131231027;
		  public static final int toast_updatenick_success=2131231028;
		  public static final int toast_updatephoto_fail=2131231029;
		  public static final int toast_updatephoto_success=2131231030;
		  public static final int unable_to_get_loaction=2131231031;
		  public static final int update_black_list=2131231032;
		  public static final int update_black_list_failed=2131231033;
		  public static final int update_contact_list=2131231034;
		  public static final int update_contact_list_failed=2131231035;
		  public static final int update_groups=2131231036;
		  public static final int update_groups_failed=2131231037;
		  public static final int video_call=2131231038;
		  public static final int voice_prefix=2131231039;
		  public static final int waiting=2131231040;
		  public static final int you_are_group=2131231041;
		  public static final int jianliedit=2131231352;
		  public static final int jianlihint=2131231354;
		  public static final int nousername=2131231401;
		  public static final int yesusername=2131231656;
		  public static final int username=2131231637;
		  public static final int setting1=2131231508;
		  public static final int setting2=2131231509;
		  public static final int setting3=2131231510;
		  public static final int setting4=2131231511;
		  public static final int setting5=2131231512;
		  public static final int setting6=2131231513;
		  public static final int setting7=2131231514;
		  public static final int setting8=2131231515;
		  public static final int view_details=2131231639;
		  public static final int job_title=2131231359;
		  public static final int job_nature=2131231356;
		  public static final int job_requirements=2131231358;
		  public static final int job_position=2131231357;
		  public static final int job_title_hint=2131231360;
		  public static final int my_pj=2131231383;
		  public static final int myorder=2131231395;
		  public static final int my_yj=2131231384;
		  public static final int myjifeng=2131231393;
		  public static final int mycouse=2131231385;
		  public static final int myheimingdan=2131231386;
		  public static final int showall=2131231520;
		  public static final int oedertilte=2131231405;

		  public static final int oerteh=2131231406;
		  public static final int ordertime=2131231413;
		  public static final int orderbianhao=2131231409;
		  public static final int ordermoney=2131231412;
		  public static final int ordermingxi=2131231411;
		  public static final int orderdatiks=2131231410;
		  public static final int paycomplet=2131231418;

		  public static final int my_account=2131231382;
		  public static final int zhye=2131231673;
		  public static final int update_date=2131231632;
		  public static final int up_vip_people=2131231627;

		  public static final int regangin=2131231475;
		  public static final int nowlogin=2131231402;
		  public static final int payorder=2131231419;
		  public static final int pay=2131231417;

		  public static final int ren=2131231483;
		  public static final int yuename=2131231660;
		  public static final int yuephone=2131231661;
		  public static final int yuebianma=2131231659;

		  public static final int tag=2131231538;
		  public static final int nowork=2131231403;

		public static final int search_resume=2131231499;
		public static final int search_header=2131230815;
		public static final int requirements=2131231485;
		public static final int notrequirements=2131231400;
		public static final int requirements1=2131231486;

		public static final int refremyresume=2131231472;
		public static final int refremyresumecom=2131231473;

		public static final int zuiru=2131231674;
		public static final int zuixin=2131231675;
		public static final int ling=2131231370;
		public static final int push1=2131231461;
		public static final int push2=2131231462;
		public static final int push3=2131231463;
		public static final int push4=2131231464;
		public static final int push5=2131231465;
		public static final int yidb=2131231657;

		public static final int xieyi=2131231654;
		public static final int nodatashop=2131231398;
		public static final int searchfang1=2131231500;
		public static final int searchfang2=2131231501;
		public static final int searchfang3=2131231502;
		public static final int searchfang4=2131231503;
		public static final int linqu=2131231371;
		public static final int suggestsure=2131231531;
		public static final int suggest=2131231527;


		public static final int suggestconent=2131231528;
		public static final int suggestph=2131231529;

		public static final int suggestph2=2131231530;

		public static final int other_instructions=2131231415;
		public static final int otherText=2131231414;

		public static final int join_public_group=2131231367;
		public static final int pickOrData=2131231434;
		public static final int please_emial=2131231439;

		public static final int rehresh=2131231477;

		public static final int release_business=2131231480;
		public static final int release_activity=2131231479;
		public static final int phonenum=2131231431;
		public static final int please_enter=2131231440;
		public static final int please_enter_the_password=2131231441;
		public static final int phonetishi=2131231432;

		public static final int sure=2131231532;
		public static final int yulan=2131231662;
		public static final int zzfbzw=2131231676;

		public static final int msg_no_camera=2131231381;
		public static final int message1=2131231377;
		public static final int message2=2131231378;
		public static final int message3=2131231379;

		public static final int myinfation1=2131231388;
		public static final int myinfation2=2131231389;
		public static final int myinfation3=2131231390;
		public static final int myinfation4=2131231391;
		public static final int myinfation5=2131231392;

		public static final int myinevationhint=2131231387;
		public static final int mynamenhint=2131231394;
		public static final int namea=2131231396;
		public static final int phone_number=2131231430;
		public static final int phone_address_book=2131231427;
		public static final int phone_contact=2131231429;
		public static final int phone_binding=2131231428;
		public static final int man=2131231375;

		public static final int personal_resume=2131231424;
		public static final int reward=2131231497;
		public static final int quit=2131231467;
		public static final int vip_update_cancel=2131231647;

		public static final int vip_update_sure=2131231648;
		public static final int vip_year_num=2131231649;
		public static final int qungui=2131231468;
		public static final int save=2131230813;
		public static final int pending_treatment=2131231423;
		public static final int release_to_cancel=2131230811;
		public static final int refuse=2131231474;
		public static final int please_publication=2131231445;
		public static final int yes=2131231655;
		public static final int no=2131231397;
		public static final int text_delivered_msg=2131230823;
		public static final int text_ack_msg=2131230822;

		public static final int vip_able_text=2131231640;

		public static final int vip_first=2131231641;
		public static final int vip_goad=2131231643;
		public static final int vip_two=2131231646;
		public static final int vip_one=2131231645;
		public static final int vip_level=2131231644;

		public static final int not_viewed=2131231399;
		public static final int received_resume=2131231470;
		public static final int upText2=2131231624;
		public static final int upText3=2131231625;
		public static final int upText4=2131231626;
		public static final int publish_selection_type=2131231454;
		public static final int show_pictures=2131231519;

		public static final int post_office=2131231450;
		public static final int publish_hint_eva=2131231453;
		public static final int position_details=2131231448;
		public static final int publish_context_hint=2131231452;
		public static final int position_management=2131231449;

		public static final int send=2131231504;
		public static final int send_invitation=2131231505;
		public static final int publish_type_name=2131231456;
		public static final int shxinnow=2131231521;
		public static final int similar_positions=2131231522;

		public static final int shangchu=2131231517;
		public static final int set_password=2131231507;
		public static final int remarks=2131231481;
		public static final int sendreg=2131231506;

		public static final int upText1=2131231623;
		public static final int report=2131231484;
		public static final int regin=2131231476;
		public static final int nowregin=2131231404;
		public static final int woman=2131231651;

		public static final int updata1=2131231628;
		public static final int updata2=2131231629;
		public static final int updata3=2131231630;
		public static final int updata4=2131231631;
		public static final int plase_updata1=2131231435;
		public static final int plase_updata2=2131231436;

		public static final int please_code=2131231438;

		public static final int now_refresh_list=2131230804;
		public static final int unable_to_connect=2131230824;
		public static final int please_phone_number=2131231444;
		public static final int max_tag_length=2131231376;

		public static final int send_fail=2131230817;
		public static final int pending1t=2131231420;
		public static final int pending2t=2131231421;

		public static final int pending3t=2131231422;

		public static final int session=2131230818;
		public static final int popup_button1=2131231446;
		public static final int popup_button2=2131231447;

		public static final int vip_four=2131231642;

		public static final int system_message=2131231533;

		public static final int undetermined=2131231620;
		public static final int unlimited=2131231621;
		public static final int yuan=2131231658;

		public static final int part_time=2131231416;
		public static final int user_card=2131230825;

		public static final int newchat=2131230800;
		public static final int newnotify=2131230801;

		public static final int one=2131231407;

		public static final int network_unavailable=2131230799;
		public static final int loading_error=2131231373;
		public static final int network_isnot_available=2131230798;
		public static final int photos_num=2131231433;
		public static final int play_video_error=2131231437;
		public static final int resend=2131230812;
		public static final int location_message=2131230790;
		public static final int voice=2131230828;
		public static final int tab_one=2131231535;
		public static final int tab_two=2131231537;
		public static final int tab_three=2131231536;
		public static final int tab_four=2131231534;

		public static final int upxuewei1=2131231634;
		public static final int upxuewei2=2131231635;
		public static final int upxuewei3=2131231636;
		public static final int zhiwei1=2131231667;
		public static final int zhiwei2=2131231668;
		public static final int zhiweidd1=2131231669;
		public static final int zhiweidd2=2131231670;
		public static final int zhiweidd3=2131231671;
		public static final int zhiweidd4=2131231672;
		public static final int zhich1=2131231663;
		public static final int zhich2=2131231664;
		public static final int zhich3=2131231665;
		public static final int zhich4=2131231666;

        public static final int umeng_example_home_btn_plus=2131231543;
        public static final int umeng_socialize_back=2131231544;
        public static final int umeng_socialize_cancel_btn_str=2131231545;
        public static final int umeng_socialize_comment=2131231546;
        public static final int umeng_socialize_comment_detail=2131231547;
        public static final int umeng_socialize_content_hint=2131231548;
        public static final int umeng_socialize_friends=2131231549;
        public static final int umeng_socialize_img_des=2131231550;
        public static final int umeng_socialize_login=2131231551;
        public static final int umeng_socialize_login_qq=2131231552;
        public static final int umeng_socialize_mail=2131231553;
        public static final int umeng_socialize_msg_hor=2131231554;
        public static final int umeng_socialize_msg_min=2131231555;
        public static final int umeng_socialize_msg_sec=2131231556;
        public static final int umeng_socialize_near_At=2131231557;
        public static final int umeng_socialize_network_break_alert=2131231558;
        public static final int umeng_socialize_send=2131231559;
        public static final int umeng_socialize_send_btn_str=2131231560;
        public static final int umeng_socialize_share=2131231561;
        public static final int umeng_socialize_share_content=2131231562;
        public static final int umeng_socialize_sina=2131231563;
        public static final int umeng_socialize_sms=2131231564;
        public static final int umeng_socialize_text_add_custom_platform=2131231565;
        public static final int umeng_socialize_text_alipay_key=2131231566;
        public static final int umeng_socialize_text_authorize=2131231567;
        public static final int umeng_socialize_text_choose_account=2131231568;
        public static final int umeng_socialize_text_comment_hint=2131231569;
        public static final int umeng_socialize_text_douban_key=2131231570;
        public static final int umeng_socialize_text_evernote_key=2131231571;
        public static final int umeng_socialize_text_facebook_key=2131231572;
        public static final int umeng_socialize_text_flickr_key=2131231573;
        public static final int umeng_socialize_text_foursquare_key=2131231574;
        public static final int umeng_socialize_text_friend_list=2131231575;
        public static final int umeng_socialize_text_googleplus_key=2131231576;
        public static final int umeng_socialize_text_instagram_key=2131231577;
        public static final int umeng_socialize_text_kakao_key=2131231578;
        public static final int umeng_socialize_text_laiwangdynamic_key=2131231579;
        public static final int umeng_socialize_text_line_key=2131231580;
        public static final int umeng_socialize_text_linkedin_key=2131231581;
        public static final int umeng_socialize_text_loading_message=2131231582;
        public static final int umeng_socialize_text_login_fail=2131231583;
        public static final int umeng_socialize_text_pinterest_key=2131231584;
        public static final int umeng_socialize_text_pocket_key=2131231585;
        public static final int umeng_socialize_text_qq_key=2131231586;
        public static final int umeng_socialize_text_qq_zone_key=2131231587;
        public static final int umeng_socialize_text_renren_key=2131231588;
        public static final int umeng_socialize_text_sina_key=2131231589;
        public static final int umeng_socialize_text_tencent_key=2131231590;
        public static final int umeng_socialize_text_tencent_no_connection=2131231591;
        public static final int umeng_socialize_text_tencent_no_install=2131231592;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=2131231593;
        public static final int umeng_socialize_text_tencent_version_no_match=2131231594;
        public static final int umeng_socialize_text_tumblr_key=2131231595;
        public static final int umeng_socialize_text_twitter_key=2131231596;
        public static final int umeng_socialize_text_ucenter=2131231597;
        public static final int umeng_socialize_text_unauthorize=2131231598;
        public static final int umeng_socialize_text_visitor=2131231599;
        public static final int umeng_socialize_text_waitting=2131231600;
        public static final int umeng_socialize_text_waitting_message=2131231601;
        public static final int umeng_socialize_text_waitting_qq=2131231602;
        public static final int umeng_socialize_text_waitting_qzone=2131231603;
        public static final int umeng_socialize_text_waitting_redirect=2131231604;
        public static final int umeng_socialize_text_waitting_share=2131231605;
        public static final int umeng_socialize_text_waitting_weixin=2131231606;
        public static final int umeng_socialize_text_waitting_weixin_circle=2131231607;
        public static final int umeng_socialize_text_waitting_yixin=2131231608;
        public static final int umeng_socialize_text_waitting_yixin_circle=2131231609;
        public static final int umeng_socialize_text_weixin_circle_key=2131231610;
        public static final int umeng_socialize_text_weixin_key=2131231611;
        public static final int umeng_socialize_text_whatsapp_key=2131231612;
        public static final int umeng_socialize_text_ydnote_key=2131231613;
        public static final int umeng_socialize_text_yixin_key=2131231614;
        public static final int umeng_socialize_text_yixincircle_key=2131231615;
        public static final int umeng_socialize_tip_blacklist=2131231616;
        public static final int umeng_socialize_tip_loginfailed=2131231617;
        public static final int umeng_socialize_ucenter_login_title_guide=2131231618;
        public static final int umeng_socialize_ucenter_login_title_platform=2131231619;

		public static final int iwanttopublish=2131231351;
		public static final int jianliedit2=2131231353;
		public static final int jianlihint2=2131231355;
		public static final int jobstr1=2131231361;
		public static final int jobstr2=2131231362;
		public static final int jobstr3=2131231363;
		public static final int jobstr4=2131231364;
		public static final int jobstr5=2131231365;
		public static final int jobstr6=2131231366;
		public static final int kaifang=2131231368;
		public static final int lianximessage=2131231369;
		public static final int list_resumes=2131231372;
		public static final int located_city=2131231374;
		public static final int location_prefix=2131230791;
		public static final int location_recv=2131230792;
		public static final int login=2131230793;
		public static final int logout=2131230794;
		public static final int logout_hint=2131230795;
		public static final int move_up_to_cancel=2131230796;
		public static final int msg_maxi_capacity=2131231380;
		public static final int mute=2131230797;
		public static final int not_add_myself=2131230985;
		public static final int not_connect_to_server=2131230986;
		public static final int not_delete_myself=2131230987;
		public static final int not_download=2131230802;
		public static final int notify=2131230803;
		public static final int one_hundred=2131231408;
		public static final int password=2131230805;
		public static final int personalized_signature=2131231425;
		public static final int phone=2131231426;
		public static final int picture=2131230806;
		public static final int please_hr_name=2131231442;
		public static final int please_hr_phone_number=2131231443;
		public static final int project_head=2131231451;
		public static final int prompt=2131230807;
		public static final int publish_submit=2131231455;
		public static final int pull_to_refresh_pull_label=2131231457;
		public static final int pull_to_refresh_refreshing_label=2131231458;
		public static final int pull_to_refresh_release_label=2131231459;
		public static final int pull_to_refresh_tap_label=2131231460;
		public static final int quanzinodata=2131231466;
		public static final int reach=2131231469;
		public static final int recoding_fail=2131230808;
		public static final int recording_video=2131230809;
		public static final int recruitment_number=2131231471;
		public static final int register=2131230810;
		public static final int release=2131231478;
		public static final int remarks2=2131231482;
		public static final int resume1=2131231487;
		public static final int resume2=2131231488;
		public static final int resume3=2131231489;
		public static final int resume4=2131231490;
		public static final int resume5=2131231491;
		public static final int resume_a=2131231492;
		public static final int resume_delete=2131231493;
		public static final int resume_management=2131231494;
		public static final int resume_number=2131231495;
		public static final int resume_setting=2131231496;
		public static final int scorelist=2131231498;
		public static final int search=2131230814;
		public static final int select_contacts=2131230816;
		public static final int set=2131230819;
		public static final int setting=2131230820;
		public static final int settings=2131231516;
		public static final int shake=2131230821;
		public static final int share=2131231518;
		public static final int stay_message=2131231523;
		public static final int string_help_text=2131231524;
		public static final int subscription_management=2131231525;
		public static final int success_add=2131231526;
		public static final int tans1=2131231539;
		public static final int tans2=2131231540;
		public static final int tans3=2131231541;
		public static final int tans4=2131231542;
		public static final int up=2131231622;
		public static final int upload_pic=2131231633;
		public static final int user_name=2131230826;
		public static final int userpwd=2131231638;
		public static final int video=2131230827;
		public static final int visual_information=2131231650;
		public static final int voice_call=2131230829;
		public static final int work_address=2131231652;
		public static final int working_life=2131231653;
		public static final int yangshengqi=2131230830;
	}  
}
