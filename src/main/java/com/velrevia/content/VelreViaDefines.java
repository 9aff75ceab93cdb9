package com.velrevia.content;

/**
 * Constant definitions for the device peer-to-peer protocol: command codes,
 * error codes, frame flags, PTZ, playback and sensor settings.
 */
public class VelreViaDefines {
	
	//命令帧标记
	public static final int HI_P2P_HEADER_FLAG					= 0x99999999;
	//音频帧标记
	public static final int HI_P2P_AUDIO_FRAME_FLAG				= 0x46415848;
	/**
	 * Same value as HI_P2P_AUDIO_FRAME_FLAG, so a check against either name matches the same audio
	 * frames.
	 */
	public static final int HI_P2P_DEV_AUDIO_FRAME_FLAG		= 0x46415848;
	//视频帧标记
	public static final int HI_P2P_DEV_VIDEO_FRAME_FLAG			= 0x46565848;
	//回放帧标记
	public static final int HI_P2P_DEV_PLAYBACK_END_FLAG		= 0x46000000;
	/**
	 * The playback and upload markers run 0x46000000 to 0x46000003 and share their top byte with
	 * the audio and video frame flags, so frame types must be compared on the full 32-bit value.
	 */
	public static final int HI_P2P_DEV_UPLOAD_END_FLAG			= 0x46000001;
	public static final int HI_P2P_DEV_PLAYBACK_POS_FLAG		= 0x46000002;
	public static final int HI_P2P_DEV_PLAYBACK_START_FLAG		= 0x46000003;
	//服务器时间帧标记
	public static final int HIP2P_SYSDAYA_FLAG					= 0x53565848;
	//音视频打包标记
	public static final int HI_NET_DEV_AUDIO_COMBINE_FLAG		= 0x43215678;
	//定义P2P通道管理参数
	public static final int HI_P2P_MAX_CMD_BUF_LEN				= 1000;
	//定义SDK类型和版本号
	public static final int HI_P2P_SDK_TYPE_OBJ					= 1;
	/**
	 * SDK types run 1 to 3, and 0 is not one of them.
	 */
	public static final int HI_P2P_SDK_TYPE_SYUN				= 2;
	public static final int HI_P2P_SDK_TYPE_TUTK				= 3;
	/**
	 * Fixed field lengths for the SDK version, server and UUID strings.
	 */
	public static final int HI_P2P_SDK_VER_LEN					= 16;
	public static final int HI_P2P_SDK_SVR_LEN					= 512;
	public static final int HI_P2P_SDK_UUID_LEN					= 512;
	//帐号长度
	public static final int HI_P2P_AUTH_LEN						= 64;
	/**
	 * The extended auth length (342) is more than five times HI_P2P_AUTH_LEN (64), so a buffer
	 * sized for one must not take the other.
	 */
	public static final int HI_P2P_AUTH_LEN_EXT					= 342;
	public static final int HI_P2P_NET_LEN						= 64;
	//字符串长度
	public static final int HI_P2P_MAX_STRINGLENGTH             = 40;
	//定义SYUN版本号
	public static final int HI_P2P_MAX_VERLENGTH				= 64;
	//定义动检区域个数
	public static final int HI_P2P_MOTION_AREA_MAX				= 4;
	//动检区域
	public static final int HI_P2P_MOTION_AREA_1				= 1;
	/**
	 * Area ids start at 1 and end at HI_P2P_MOTION_AREA_MAX (4), so an array index is id - 1.
	 */
	public static final int HI_P2P_MOTION_AREA_2				= 2;
	public static final int HI_P2P_MOTION_AREA_3				= 3;
	public static final int HI_P2P_MOTION_AREA_4				= 4;
	//控制错误
	public static final int HI_P2P_ERROR_CMD					= -2999;
	//控制错误(初始化错误)
	public static final int HI_P2P_ERR_INIT						= -1000;
	//控制错误(错误的参数)
	public static final int HI_P2P_ERR_PARAM_ERROR				= -1001;
	//控制错误(没有初始化)
	public static final int HI_P2P_ERR_UNINIT					= -1002;
	//控制错误(会话数超过最大)
	public static final int HI_P2P_ERR_MAX_SESSION				= -1003;
	//控制错误(接收缓冲区已满)
	public static final int HI_P2P_ERR_BUF_FULL					= -1004;
	//控制错误(操作超时)
	public static final int HI_P2P_ERR_TIME_OUT                 = -1005;
	//控制错误(错误处理会话)
	public static final int HI_P2P_ERR_SESSION_ERROR            = -1006;
	//控制错误(读错误)
	public static final int HI_P2P_ERR_READ_ERROR               = -1007;
	//控制错误(设置错误)
	public static final int HI_P2P_ERR_DEVICE_ERROR             = -1008;
	//控制错误(没有缓冲区)
	public static final int HI_P2P_ERR_BUF_NULL					= -1009;
	//控制错误(超出长度)
	public static final int HI_P2P_ERR_OVER_LENGTH				= -1010;
	//控制错误(通道错误)
	public static final int HI_P2P_ERR_CHANNEL_ERROR			= -1011;
	//控制错误(写错误)
	public static final int HI_P2P_ERR_WRITE_ERROR				= -1012;
	//控制错误(连接失败)
	public static final int HI_P2P_ERR_CONNECT_ERROR			= -1013;
	//视频通道已关闭
	public static final int HI_P2P_ERR_CHANNEL_OFF				= -1014;
	//未知错误
	public static final int HI_FAILURE							= -1;
	//获取流信息
	public static final int HI_LIVE_VIDEO_GET					= 0x82000002;
	//登录
	public static final int HI_P2P_LOGIN						= 0x1000; //报警、回放、对讲登录
	/**
	 * Same value as HI_P2P_LOGIN (0x1000), so the two names cannot both be case labels in one
	 * switch.
	 */
	public static final int HI_P2P_ENCRIPT_LOGIN				= 0x1000;
	//P2P音视频传输
	public static final int HI_P2P_START_LIVE					= 0x1001;
	//停止P2P音视频传输
	public static final int HI_P2P_STOP_LIVE					= 0x1002;
	//获取视频参数
	public static final int HI_P2P_GET_VIDEO_PARAM				= 0x3101;
    //获取视频图像参数范围
	public static final int HI_P2P_GET_VIDEO_IMAGE_PARAM_SCOPE				= 0x418F;
	//设置视频参数
	public static final int HI_P2P_SET_VIDEO_PARAM				= 0x3102;
	//获取显示参数
	public static final int HI_P2P_GET_DISPLAY_PARAM			= 0x3105;
	//设置显示参数
	public static final int HI_P2P_SET_DISPLAY_PARAM			= 0x3106;
	//设置语音参数
	public static final int HI_P2P_SET_AUDIO_ATTR				= 0x3112;
	//获取语音参数
	public static final int HI_P2P_GET_AUDIO_ATTR				= 0x3111;
	//设置SP图像参数
	public static final int HI_P2P_SET_SP_IMAGE_PARAM_EXT		= 0x4163;
	//获取SP图像参数
	public static final int HI_P2P_GET_SP_IMAGE_PARAM_EXT		= 0x4162;
	//获取默认显示参数
	public static final int HI_P2P_DEF_DISPLAY_PARAM			= 0x3207;
	//开始语音对讲
	public static final int HI_P2P_START_TALK					= 0x1011;
	//开始语音的发送
	public static final int HI_P2P_AUDIO_START					= 0x3103;
	//停止语音的发送
	public static final int HI_P2P_AUDIO_STOP					= 0x3104;
	//设置视频编码参数
	public static final int HI_P2P_SET_VIDEO_CODE				= 0x410B;
	//获取视频编码参数
	public static final int HI_P2P_GET_VIDEO_CODE				= 0x410A;
	//移动侦测参数获取
	public static final int HI_P2P_GET_MD_PARAM                 = 0x5101;
	//移动侦测参数设置
	public static final int HI_P2P_SET_MD_PARAM                 = 0x5102;
	//(新)移动侦测参数设置
	public static final int HI_P2P_SET_MD_PARAM_NEW             = 0x4182;
	//报警联动参数获取
	public static final int HI_P2P_GET_ALARM_PARAM              = 0x5107;
	//报警联动参数设置
	public static final int HI_P2P_SET_ALARM_PARAM              = 0x5108;
	//人体感应功能键值管理
	public static final int HI_P2P_GET_SMART_MOTO               = 0x4170;
	/**
	 * Here SET is one below GET (0x416F, 0x4170), so a SET code cannot be derived as GET + 1.
	 */
	public static final int HI_P2P_SET_SMART_MOTO               = 0x416F;
	//报警时间段获取
	public static final int HI_P2P_GET_ALARM_SCHEDULE           = 0x5109;
	//报警时间段设置
	public static final int HI_P2P_SET_ALARM_SCHEDULE           = 0x5110;
	//音频报警参数获取
	public static final int HI_P2P_GET_AUDIO_ALM_PARAM          = 0x5105;
	//音频报警参数设置
	public static final int HI_P2P_SET_AUDIO_ALM_PARAM          = 0x5106;
	//定时抓拍参考获取
	public static final int HI_P2P_GET_SNAP_AUTO_PARAM          = 0x6101;
	//定时抓拍参数设置
	public static final int HI_P2P_SET_SNAP_AUTO_PARAM          = 0x6102;
	//定时抓拍时间段获取
	public static final int HI_P2P_GET_SNAP_AUTO_SCHEDULE       = 0x6103;
	//定时抓拍时间段设置
	public static final int HI_P2P_SET_SNAP_AUTO_SCHEDULE       = 0x6104;
	//定时录像参数获取
	public static final int HI_P2P_GET_REC_AUTO_PARAM           = 0x6105;
	//定时录像参数设置
	public static final int HI_P2P_SET_REC_AUTO_PARAM           = 0x6106;
	//定时录像时间段获取
	public static final int HI_P2P_GET_REC_AUTO_SCHEDULE        = 0x6107;
	//定时录像时间段设置
	public static final int HI_P2P_SET_REC_AUTO_SCHEDULE        = 0x6108;
	//报警图片抓拍参数获取
	public static final int HI_P2P_GET_SNAP_ALARM_PARAM                 = 0x4110;
	//报警图片抓拍参数设置
	public static final int HI_P2P_SET_SNAP_ALARM_PARAM                 = 0x4111;
	//抓拍
	public static final int HI_P2P_GET_SNAP                     = 0x9105;
	//用户参数获取
	public static final int HI_P2P_GET_USER_PARAM               = 0x7105;
	//设置用户参数
	public static final int HI_P2P_SET_USER_PARAM               = 0x7106;
	//获取EMAIL参数
	public static final int HI_P2P_GET_EMAIL_PARAM              = 0x7103;
	//设置EMAIL参数
	public static final int HI_P2P_SET_EMAIL_PARAM              = 0x7104;
	//获取FTP参数
	public static final int HI_P2P_GET_FTP_PARAM                = 0x7101;
    //设置FTP参数
	public static final int HI_P2P_SET_FTP_PARAM                = 0x7102;
	//获取设备的当前时间
	public static final int HI_P2P_GET_TIME_PARAM               = 0x7107;
	//设置设备时间
	public static final int HI_P2P_SET_TIME_PARAM               = 0x7108;
	//获取UTC时间
	public static final int HI_P2P_GET_UTC_TIME_PARAM           = 0x414F;
	//设置UTC时间
	public static final int HI_P2P_SET_UTC_TIME_PARAM           = 0x4141;
	//获取设备信息
	public static final int HI_P2P_GET_DEV_INFO                 = 0x7111;
	//获取SD卡信息
	public static final int HI_P2P_GET_SD_INFO                  = 0x7112;
	//格式化SD
	public static final int HI_P2P_SET_FORMAT_SD                = 0x7113;
    //获取生产厂商信息
	public static final int HI_P2P_GET_VENDOR_INFO              = 0x7114;
    //读取编码器时区
	public static final int HI_P2P_GET_TIME_ZONE                = 0x7117;
	//设置编码器时区
	public static final int HI_P2P_SET_TIME_ZONE                = 0x7116;
	//扩展功能链表
	public static final int HI_P2P_GET_FUNCTION					= 0xf005; //功能列表
	//报警事件
	public static final int HI_P2P_ALARM_EVENT					= 0xf004;
	//云台控制
	public static final int HI_P2P_SET_PTZ_CTRL					= 0x8101;
	//云台预置位
	public static final int HI_P2P_SET_PTZ_PRESET				= 0x8103;
	//预置位状态获取
	public static final int HI_P2P_PRESET_STATUS_GET			= 0x4130;
	//获取网络参数
	public static final int HI_P2P_GET_NET_PARAM                = 0x4101;
    //设置网络参数
	public static final int HI_P2P_SET_NET_PARAM                = 0x4102;
	//wifi参数获取
	public static final int HI_P2P_GET_WIFI_PARAM               = 0x4103;
    //wifi参数设置
	public static final int HI_P2P_SET_WIFI_PARAM               = 0x4104;
    //wifi查询搜索到的
	public static final int HI_P2P_GET_WIFI_LIST                = 0x4105;
	public static final int HI_P2P_GET_WIFI_LIST_EXT256         = 0x417C;
    //wifi查询需要校验
	public static final int HI_P2P_SET_WIFI_CHECK               = 0x410C;	
	//ipc恢复出厂设置
    public static final int HI_P2P_SET_RESET					= 0x9102;
    //ipc重启
    public static final int HI_P2P_SET_REBOOT					= 0x9101;
	//分辨率
    public static final int HI_P2P_GET_RESOLUTION					= 0x411C;
    /**
     * SET is 0x411D, one above GET at 0x411C.
     */
    public static final int HI_P2P_SET_RESOLUTION					= 0x411D;    
	//红外控制
	public static final int HI_P2P_GET_INFRARED					= 0x9107;
	//红外控制
	public static final int HI_P2P_SET_INFRARED					= 0x9103;
	//用户名密码
	public static final int HI_P2P_SET_USER_PARAM_EXT			= 0x4166;
	//用户名密码
	public static final int HI_P2P_GET_USER_PARAM_EXT			= 0x4167;
	//时区
	public static final int HI_P2P_SET_TIME_ZONE_EXT			= 0x4165;
	//时区
	public static final int HI_P2P_GET_TIME_ZONE_EXT			= 0x4164;
    
	//设置邮件参数
	public static final int HI_P2P_SET_EMAIL_PARAM_EXT     		= 0x410D;
	//获取ftp
	public static final int HI_P2P_GET_FTP_PARAM_EXT            = 0x410E;
    //设置FTP参数
	public static final int HI_P2P_SET_FTP_PARAM_EXT            = 0x410F;
	
	/**
	 * Extended alarm-log read.
	 */
	public static final int HI_P2P_GET_ALARM_LOG_EXT            = 0x4174;
	
	public static final int HI_P2P_IPCRF_SINGLE_INFO_SET        = 0x4152;
	/**
	 * GET is 0x4151 and SET is 0x4152.
	 */
	public static final int HI_P2P_IPCRF_SINGLE_INFO_GET        = 0x4151;
	//报警参数设置
	public static final int HI_P2P_IPCRF_ALARM_SET              = 0x4150;
	
	/**
	 * Shares 0x414F with HI_P2P_GET_UTC_TIME_PARAM, so a switch on command codes cannot hold both
	 * as case labels; the channel that sent the reply must tell them apart.
	 */
	public static final int HI_P2P_IPCRF_ALARM_GET              = 0x414F;
	//湿度报警
	public static final int HI_P2P_HUMIDITY_ALARM_GET           = 0x4157;
	/**
	 * SET is GET + 1 (0x4157, 0x4158).
	 */
	public static final int HI_P2P_HUMIDITY_ALARM_SET           = 0x4158;
	//模式切换
	public static final int HI_P2P_SET_ABSOLUTE_LIGHT_TYPE              = 0x417F;
	
	/**
	 * Again SET is one above GET here (0x417F, 0x417E), unlike most neighbouring pairs.
	 */
	public static final int HI_P2P_GET_ABSOLUTE_LIGHT_TYPE              = 0x417E;
	
	public static final int HI_P2P_GET_ALARMTOSOUND              = 0x4185;
	
	public static final int HI_P2P_SET_ALARMTOSOUND              = 0x4186;
	
	//鱼眼模式
	public static final int HI_P2P_SET_DEVICE_FISH_PARAM              = 0x4188;
	
	public static final int HI_P2P_RING              = 0x4176;
	
	/**
	 * GET follows HI_P2P_RING (0x4176) at 0x4177.
	 */
	public static final int HI_P2P_GET_RING              = 0x4177;
	//ptz
	public static final int HI_P2P_SET_485              = 0x4190;
	
	//ptz
	public static final int HI_P2P_GET_485              = 0x4191;
	
	//获取子码流使能配置
	public static final int HI_P2P_GET_STREAM_CTRL                      = 0xf001;
	//设置子码流使能配置
	public static final int HI_P2P_SET_STREAM_CTRL                      = 0xf002;

	/**
	 * Codes from 0x4801 onward sit in a separate 0x48xx range.
	 */
	public static final int HI_P2P_SET_DOWNLOAD                      = 0x4801;
	
	// 获取密钥
	public static final int HI_P2P_GET_UUID_CRCKEY				= 0x413C;
	
	/**
	 * Ring login, in the 0x48xx range.
	 */
	public static final int HI_P2P_RING_LOGIN				= 0x481B;
	
	/**
	 * Recording playback, in the 0x48xx range.
	 */
	public static final int HI_P2P_LOG_REC_PLAY				= 0x481D;

	//设置默认的对讲音频格式
	public static final int HI_P2P_DEV_AUDIO_TYPE_G711               = 0;//PCM/G711
	/**
	 * Talk audio formats run 0 to 3, and 0 (G711) is the default.
	 */
	public static final int HI_P2P_DEV_AUDIO_TYPE_G726               = 1;//PCM/G726
	public static final int HI_P2P_DEV_AUDIO_TYPE_AMR                = 2;//AMR
	public static final int HI_P2P_DEV_AUDIO_TYPE_AAC                = 3;//AAC
  
	/**
	 * Read codes for mold and fisheye parameters. Fisheye SET is 0x4188.
	 */
	public static final int HI_P2P_GET_DEVICE_MOLD_PARAM                 = 0x4178;
	public static final int HI_P2P_GET_DEVICE_FISH_PARAM                 = 0x4179;
	// 报警输入
	public static final int HI_P2P_INPUT_ALARM_SET			= 0x4129;
	/**
	 * GET is 0x4128 and SET is 0x4129.
	 */
	public static final int HI_P2P_INPUT_ALARM_GET			= 0x4128;

	/**
	 * LAN is 2, RELAY is 1 and P2P is the default 0, so a zeroed flag means the P2P channel.
	 */
	public static final int HI_P2P_SEFLAG_LAN                = 2;
	public static final int HI_P2P_SEFLAG_RELAY              = 1; // 中继通道
	public static final int HI_P2P_SEFLAG_P2P                = 0; // 默认通道
	
	public static final int HI_P2P_GET_NETSTATUS                 = 0x4193;
	
	/**
	 * SET is 0x4192, one below GET at 0x4193.
	 */
	public static final int HI_P2P_SET_NETSTATUS                 = 0x4192;
	
	
	public static final int HI_P2P_GET_RECORD_ALLDAY = 0x4189;
	public static final int HI_P2P_RECORD_PLAY = 0x418A;
	//按天获取回放列表
	public static final int HI_P2P_GET_RECORD_ALLFILE_ONEDAY = 0x418B;

	/**
	 * The NEWPWD255 codes are a separate family of WiFi, FTP and email settings commands from the
	 * plain EXT codes.
	 */
	public static final int HI_P2P_GET_WIFI_PARAM_NEWPWD255_EXT			= 0x416C;
	/**
	 * Second WiFi GET variant in the NEWPWD255 family.
	 */
	public static final int HI_P2P_GET_WIFI_PARAM_NEWPWD255_EXT1			= 0x417A;
	public static final int HI_P2P_GET_FTP_PARAM_EXT_NEWPWD255_EXT			= 0x416A;
	public static final int HI_P2P_GET_EMAIL_PARAM_NEWPWD255_EXT			= 0x4168;
	// 设置ftp账号信息
	public static final int HI_P2P_SET_FTP_PARAM_EXT_NEWPWD255_EXT			= 0x416B;
	// 设置wifi密码信息
	public static final int HI_P2P_SET_WIFI_PARAM_NEWPWD255_EXT			= 0x416E;
	/**
	 * Second WiFi SET variant in the NEWPWD255 family.
	 */
	public static final int HI_P2P_SET_WIFI_PARAM_NEWPWD255_EXT1			= 0x417B;
	// 设置邮箱信息并带上邮件密码
	public static final int HI_P2P_SET_EMAIL_PARAM_NEWPWD255_EXT			= 0x4169;
	
	public static final int HI_P2P_GET_LANGUAGE = 0x4183;
	
	public static final int HI_P2P_SET_LANGUAGE = 0x4184;
	
	public static final int HI_P2P_GET_SDSTATE               = 0x4187;
	
	public static final int HI_P2P_FUNCTION_PUSH =  0x4121;
	/**
	 * Extended device-info read, distinct from HI_P2P_GET_DEV_INFO (0x7111).
	 */
	public static final int HI_P2P_GET_DEV_INFO_EXT =  0x4117;   //扩展获取设备信息,EXT
	
	/**
	 * Playback control under a separate code from HI_P2P_PB_PLAY_CONTROL (0x2003) and
	 * HI_P2P_PB_PLAY_CONTROL_EXT (0x415D).
	 */
	public static final int HI_P2P_PB_PLAY_CONTROL_NEW	=	0x4180;
	/**
	 * Position set under a separate code from HI_P2P_PB_POS_SET (0x4125).
	 */
	public static final int HI_P2P_PB_POS_SET_NEW			=	0x4181;
	
	/**
	 * Playback query start with the NODST suffix.
	 */
	public static final int HI_P2P_PB_QUERY_START_NODST =  0x4159;
	
	/**
	 * File-based playback query start with the NODST suffix.
	 */
	public static final int HI_P2P_PB_QUERY_START_FILE_NODST =  0x415A;
	
	//声光报警类型
	public static final int HI_P2P_GET_AUDIBLE_VISUAL_ALARM_TYPE =  0x4196;
	public static final int HI_P2P_SET_AUDIBLE_VISUAL_ALARM_TYPE =  0x4197;
	
	
	/**
	 * Playback control for alarm recordings.
	 */
	public static final int HI_P2P_PB_PLAY_CONTROL_ALARM =  0x4173;
	
	public static final int HI_P2P_GET_CHAR =  0x417D;
	
	//IPC报警参数设置新命令
	public static final int HI_P2P_IPCRF_ALL_INFO_GET   =   0x4153;
	/**
	 * Follows HI_P2P_IPCRF_ALL_INFO_GET (0x4153).
	 */
	public static final int HI_P2P_IPCRF_CAPTURE        =   0x4154;
	
	/**
	 * Email read under a separate code from HI_P2P_GET_EMAIL_PARAM (0x7103).
	 */
	public static final int HI_P2P_GET_EAMIL_PARAM_NEW     		= 0x4194;
	
	/**
	 * Variant of 0x4194 at the next code, 0x4195.
	 */
	public static final int HI_P2P_GET_EAMIL_PARAM_NEW_NO_CHAR     		= 0x4195;
	
	/******** 错误码 ********/
	//普通错误码
	public static final int HI_P2P_STATUS_SUCCESS                                 //处理成功
			= 0;
	// P2P不能正常操作
	public static final int HI_P2P_STATUS_FAILURE                                 //处理失败
			= -1;
		
	/**
	 * Caps the number of WiFi, active and passive sensors at 16 each time a list is configured.
	 */
	public static final int HI_P2P_IPCRF_MAXNUM = 16; //Wifi/有源/无源 最多可配置的传感器数量

	// 传感器类型
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_BEEP = "beep";
	/**
	 * Sensor types are lowercase strings, and String.equals compares them case-sensitively.
	 */
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_DOOR = "door";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_FIRE = "fire";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_GAS = "gas";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_HUMI = "humi";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_INFRA = "infra";
	/**
	 * The four key types run key0 to key3.
	 */
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_0 = "key0";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_1 = "key1";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_2 = "key2";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_3 = "key3";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_SOCKET = "socket";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_TEMP = "temp";

	// 红外模式
	public static final int HI_P2P_INFRARED_AUTO = 0;
	/**
	 * These are infrared modes (0 auto, 1 on, 2 off) that travel inside HI_P2P_SET_INFRARED; they
	 * are not command codes.
	 */
	public static final int HI_P2P_INFRARED_ON = 1;
	public static final int HI_P2P_INFRARED_OFF = 2;

	/**
	 * Lies between HI_P2P_GET_ALARM_LOG_EXT (0x4174) and HI_P2P_RING (0x4176).
	 */
	public static final int HI_P2P_GET_ALARM_LOG_NAME = 0x4175;
	/**
	 * In this PTZ block each comment sits below the constant it describes. UP is 3 and DOWN is 4,
	 * so the codes do not follow the order the constants are listed in.
	 */
	public static final int HI_P2P_PTZ_CTRL_STOP = 0;
	// PTZ停止
	public static final int HI_P2P_PTZ_CTRL_LEFT = 1;
	// PTZ向左
	public static final int HI_P2P_PTZ_CTRL_RIGHT = 2;
	// PTZ向右
	public static final int HI_P2P_PTZ_CTRL_DOWN = 4;
	// PTZ向下
	public static final int HI_P2P_PTZ_CTRL_UP = 3;
	// PTZ向上
	public static final int HI_P2P_PTZ_CTRL_LEFT_UP = 5;
	// PTZ向左上
	public static final int HI_P2P_PTZ_CTRL_LEFT_DOWN = 6;
	// PTZ向左下
	public static final int HI_P2P_PTZ_CTRL_RIGHT_UP = 7;
	// PTZ向右上
	public static final int HI_P2P_PTZ_CTRL_RIGHT_DOWN = 8;
	// PTZ向右下
	public static final int HI_P2P_PTZ_CTRL_ZOOMIN = 9;
	// PTZ放大
	public static final int HI_P2P_PTZ_CTRL_ZOOMOUT = 10;
	// PTZ缩小
	public static final int HI_P2P_PTZ_CTRL_FOCUSIN = 11;
	// PTZ聚焦
	public static final int HI_P2P_PTZ_CTRL_FOCUSOUT = 12;
	// PTZ焦距
	public static final int HI_P2P_PTZ_CTRL_ARIN = 13;
	// PTZ光圈开
	public static final int HI_P2P_PTZ_CTRL_AROUT = 14;
	// PTZ光圈关
	public static final int HI_P2P_PTZ_CTRL_HOME = 20;
	//上下左右闲置时间回到中心位置
	public static final int HI_P2P_PTZ_CTRL_CRUISE_PAN = 21;
	//上下左右巡航图
	public static final int HI_P2P_PTZ_CTRL_CRUISE_TITL = 22;// 上下左右巡航控制

	/**
	 * Run and step modes reuse 0 and 1, which are also STOP and LEFT, so a mode must never go into
	 * the direction field.
	 */
	public static final int HI_P2P_PTZ_MODE_RUN = 0;
	// PTZ运行方式
	public static final int HI_P2P_PTZ_MODE_STEP = 1;
	// PTZ步进方式

	public static final int HI_P2P_PTZ_PRESET_ACT_CALL = 23;
	// 预置位调用
	public static final int HI_P2P_PTZ_PRESET_ACT_SET = 24;
	// 预置位设置
	public static final int HI_P2P_PTZ_PRESET_ACT_DEL = 25;
	// 预置位删除
	public static final int HI_P2P_PTZ_PRESET_NUM_MAX = 16;
	// 预置位

	// 网络类型
	public static final int HI_P2P_NET_TYPE_CABLE = 0; // 有线
	/**
	 * 0 is wired and 1 is wireless, so a zeroed field reads as wired.
	 */
	public static final int HI_P2P_NET_TYPE_WIFI = 1; // 无线

	// 报警事件
	public static final byte HI_P2P_EVENT_ALL = 0;
	/**
	 * Declared as byte to match a one-byte field. EVENT_ALL (0) selects every event type.
	 */
	public static final byte HI_P2P_EVENT_MANUAL = 1; // 手工录像
	public static final byte HI_P2P_EVENT_ALARM = 2; // 报警
	public static final byte HI_P2P_EVEN_PLAN = 3; // 计划录像

	// 码流类型
	public static final int HI_P2P_LIVE_TYPE_VIDEO = 1;
	/**
	 * ALL is VIDEO | AUDIO (1 | 2 = 3), so these values can be combined or tested as bit flags.
	 */
	public static final int HI_P2P_LIVE_TYPE_AUDIO = 2;
	public static final int HI_P2P_LIVE_TYPE_ALL = 3;

	/**
	 * A single playback request returns at most 40 files.
	 */
	public static final int HI_P2P_PB_MAX_FILE_NUM = 40; // 一次回放请求，最多回放文件个数

	// P2P_PLAYBACK_CONTROL_PARAM
	public static final short HI_P2P_PB_PLAY = 1; // 播放
	/**
	 * Playback actions run 1 to 5 and are short. There is no action 0.
	 */
	public static final short HI_P2P_PB_STOP = 2; // 停止
	public static final short HI_P2P_PB_PAUSE = 3; // 暂停
	/**
	 * SETPOS (4) is an action inside a control request. HI_P2P_PB_POS_SET (0x4125) is a command
	 * code.
	 */
	public static final short HI_P2P_PB_SETPOS = 4;
	public static final short HI_P2P_PB_GETPOS = 5;

	/**
	 * Position-set command, distinct from the action value HI_P2P_PB_SETPOS.
	 */
	public static final int HI_P2P_PB_POS_SET = 0x4125;
	/**
	 * One of several playback-query start codes: 0x2001, 0x412D, 0x413D, 0x414E, 0x4159 and
	 * 0x415A.
	 */
	public static final int HI_P2P_PB_QUERY_START_NEW = 0x413D;
	// 回放查询开始
	public static final int HI_P2P_PB_QUERY_START = 0x2001;
	// 回放控制
	public static final int HI_P2P_PB_PLAY_CONTROL = 0x2003;

	/**
	 * The first playback family runs 0x2000 (month) to 0x2003 (control).
	 */
	public static final int HI_P2P_PB_QUERY_MONTH = 0x2000;
	// 回放查询停止
	public static final int HI_P2P_PB_QUERY_STOP = 0x2002;

	/**
	 * Extended playback-query start.
	 */
	public static final int HI_P2P_PB_QUERY_START_EXT = 0x412D;

	// 设置报警录像长度
	public static final int HI_P2P_ALARM_REC_LEN_GET = 0x412e;
	/**
	 * GET is 0x412e and SET is 0x412f for the alarm recording length.
	 */
	public static final int HI_P2P_ALARM_REC_LEN_SET = 0x412f;

	// 启动报警录像上传
	public static final int HI_P2P_START_REC_UPLOAD_EXT = 0x4131;

	/**
	 * Extended playback control, distinct from 0x2003.
	 */
	public static final int HI_P2P_PB_PLAY_CONTROL_EXT = 0x415D;

	/**
	 * File-based playback-query start.
	 */
	public static final int HI_P2P_PB_QUERY_START_FILE = 0x414E;

	
	
	public static final int HI_P2P_GET_TIMER_REBOOT = 0x4172;
	
	/**
	 * SET is 0x4171, one below GET at 0x4172.
	 */
	public static final int HI_P2P_SET_TIMER_REBOOT = 0x4171;
	
	/**
	 * Audio-file transfer, at the end of the 0x418x range.
	 */
	public static final int HI_P2P_GET_TRANSFER_AUDIOFILE             = 0x418D;
}
