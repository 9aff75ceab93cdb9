/*
 * Defines the integer command codes, error codes, frame markers and option values of a device
 * peer-to-peer protocol, together with nested classes that turn each request or reply payload
 * into, or out of, a fixed-size byte array. Most reply classes take the received array in a
 * constructor and fill their fields only when the array is long enough, leaving Java defaults
 * otherwise. Request classes offer a static parseContent that allocates a zero-filled buffer of
 * the payload size and copies each value to its offset; many also have an instance parseContent
 * that does the same from the object's fields. Integer and short fields go through Packet's
 * _Little conversion helpers, floats through Packet.floatToByte and byteToFloat, and fixed-width
 * text is held as byte arrays cut or zero-padded to their slot. Playback requests turn millisecond
 * times into local calendar fields and encode the device zone offset as one byte.
 */
package com.velrevia.content;

import android.util.Base64;
import com.velrevia.base.HiLog;
import com.velrevia.base.LogUtils;
import com.velrevia.tools.Packet;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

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
	 * Has the same value as HI_P2P_AUDIO_FRAME_FLAG, so a comparison against either constant
	 * accepts the same marker, and a switch cannot list the two as separate case labels.
	 */
	public static final int HI_P2P_DEV_AUDIO_FRAME_FLAG		= 0x46415848;
	//视频帧标记
	public static final int HI_P2P_DEV_VIDEO_FRAME_FLAG			= 0x46565848;
	//回放帧标记
	public static final int HI_P2P_DEV_PLAYBACK_END_FLAG		= 0x46000000;
	/**
	 * The upload-end, position and start markers follow the playback-end marker as consecutive
	 * values, so all four share their upper three bytes and differ only in the lowest byte;
	 * compare the whole int to tell them apart.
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
	public static final int HI_P2P_SDK_TYPE_SYUN				= 2;
	public static final int HI_P2P_SDK_TYPE_TUTK				= 3;
	/**
	 * Sixteen bytes is the same width as the strVersion slot that HI_P2P_S_SDKINFO.parseContent
	 * fills at offset 4 of its 20-byte buffer.
	 */
	public static final int HI_P2P_SDK_VER_LEN					= 16;
	/**
	 * 512 matches the server slot that HI_P2P_S_DOC copies at offset 0, ahead of its 4-byte share
	 * value at offset 512.
	 */
	public static final int HI_P2P_SDK_SVR_LEN					= 512;
	/**
	 * 512 matches the UUID slot of HI_P2P_S_SEATTR, whose 2-byte port follows at offset 512 for a
	 * 514-byte payload.
	 */
	public static final int HI_P2P_SDK_UUID_LEN					= 512;
	//帐号长度
	public static final int HI_P2P_AUTH_LEN						= 64;
	/**
	 * 342 is the per-string slot width in HI_P2P_S_AUTH_EXT and HI_P2P_ENCRIPT_LONGIN_INFO. Base64
	 * output is 4 characters per 3 input bytes rounded up, so up to 255 input bytes (340
	 * characters) fit, while 256 bytes encode to 344 and do not.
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
	 * Area numbers run from 1 up to HI_P2P_MOTION_AREA_MAX (4), so they are counted from 1 rather
	 * than used as 0-based indexes.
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
	 * Same value as HI_P2P_LOGIN; both names select one command code, and a switch can hold only
	 * one of them as a case label.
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
	 * Here the set code 0x416F is one below the get code 0x4170, the reverse of most get and set
	 * pairs in this class, so match each code by its name rather than by assuming set equals get
	 * plus one.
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
	
	public static final int HI_P2P_GET_ALARM_LOG_EXT            = 0x4174;
	
	public static final int HI_P2P_IPCRF_SINGLE_INFO_SET        = 0x4152;
	public static final int HI_P2P_IPCRF_SINGLE_INFO_GET        = 0x4151;
	//报警参数设置
	public static final int HI_P2P_IPCRF_ALARM_SET              = 0x4150;
	
	/**
	 * Same value as HI_P2P_GET_UTC_TIME_PARAM, so code that switches over command values cannot
	 * hold a separate case for each of the two names.
	 */
	public static final int HI_P2P_IPCRF_ALARM_GET              = 0x414F;
	//湿度报警
	public static final int HI_P2P_HUMIDITY_ALARM_GET           = 0x4157;
	public static final int HI_P2P_HUMIDITY_ALARM_SET           = 0x4158;
	//模式切换
	public static final int HI_P2P_SET_ABSOLUTE_LIGHT_TYPE              = 0x417F;
	
	public static final int HI_P2P_GET_ABSOLUTE_LIGHT_TYPE              = 0x417E;
	
	public static final int HI_P2P_GET_ALARMTOSOUND              = 0x4185;
	
	public static final int HI_P2P_SET_ALARMTOSOUND              = 0x4186;
	
	//鱼眼模式
	public static final int HI_P2P_SET_DEVICE_FISH_PARAM              = 0x4188;
	
	public static final int HI_P2P_RING              = 0x4176;
	
	public static final int HI_P2P_GET_RING              = 0x4177;
	//ptz
	public static final int HI_P2P_SET_485              = 0x4190;
	
	//ptz
	public static final int HI_P2P_GET_485              = 0x4191;
	
	//获取子码流使能配置
	public static final int HI_P2P_GET_STREAM_CTRL                      = 0xf001;
	//设置子码流使能配置
	public static final int HI_P2P_SET_STREAM_CTRL                      = 0xf002;

	public static final int HI_P2P_SET_DOWNLOAD                      = 0x4801;
	
	// 获取密钥
	public static final int HI_P2P_GET_UUID_CRCKEY				= 0x413C;
	
	public static final int HI_P2P_RING_LOGIN				= 0x481B;
	
	public static final int HI_P2P_LOG_REC_PLAY				= 0x481D;

	//设置默认的对讲音频格式
	public static final int HI_P2P_DEV_AUDIO_TYPE_G711               = 0;//PCM/G711
	public static final int HI_P2P_DEV_AUDIO_TYPE_G726               = 1;//PCM/G726
	public static final int HI_P2P_DEV_AUDIO_TYPE_AMR                = 2;//AMR
	public static final int HI_P2P_DEV_AUDIO_TYPE_AAC                = 3;//AAC
  
	public static final int HI_P2P_GET_DEVICE_MOLD_PARAM                 = 0x4178;
	public static final int HI_P2P_GET_DEVICE_FISH_PARAM                 = 0x4179;
	// 报警输入
	public static final int HI_P2P_INPUT_ALARM_SET			= 0x4129;
	public static final int HI_P2P_INPUT_ALARM_GET			= 0x4128;

	/**
	 * The three session-path values start at 0 for the default P2P path, with 1 for relay and 2
	 * for LAN.
	 */
	public static final int HI_P2P_SEFLAG_LAN                = 2;
	public static final int HI_P2P_SEFLAG_RELAY              = 1; // 中继通道
	public static final int HI_P2P_SEFLAG_P2P                = 0; // 默认通道
	
	public static final int HI_P2P_GET_NETSTATUS                 = 0x4193;
	
	public static final int HI_P2P_SET_NETSTATUS                 = 0x4192;
	
	
	public static final int HI_P2P_GET_RECORD_ALLDAY = 0x4189;
	public static final int HI_P2P_RECORD_PLAY = 0x418A;
	//按天获取回放列表
	public static final int HI_P2P_GET_RECORD_ALLFILE_ONEDAY = 0x418B;

	public static final int HI_P2P_GET_WIFI_PARAM_NEWPWD255_EXT			= 0x416C;
	public static final int HI_P2P_GET_WIFI_PARAM_NEWPWD255_EXT1			= 0x417A;
	public static final int HI_P2P_GET_FTP_PARAM_EXT_NEWPWD255_EXT			= 0x416A;
	public static final int HI_P2P_GET_EMAIL_PARAM_NEWPWD255_EXT			= 0x4168;
	// 设置ftp账号信息
	public static final int HI_P2P_SET_FTP_PARAM_EXT_NEWPWD255_EXT			= 0x416B;
	// 设置wifi密码信息
	public static final int HI_P2P_SET_WIFI_PARAM_NEWPWD255_EXT			= 0x416E;
	public static final int HI_P2P_SET_WIFI_PARAM_NEWPWD255_EXT1			= 0x417B;
	// 设置邮箱信息并带上邮件密码
	public static final int HI_P2P_SET_EMAIL_PARAM_NEWPWD255_EXT			= 0x4169;
	
	public static final int HI_P2P_GET_LANGUAGE = 0x4183;
	
	public static final int HI_P2P_SET_LANGUAGE = 0x4184;
	
	public static final int HI_P2P_GET_SDSTATE               = 0x4187;
	
	public static final int HI_P2P_FUNCTION_PUSH =  0x4121;
	public static final int HI_P2P_GET_DEV_INFO_EXT =  0x4117;   //扩展获取设备信息,EXT
	
	public static final int HI_P2P_PB_PLAY_CONTROL_NEW	=	0x4180;
	public static final int HI_P2P_PB_POS_SET_NEW			=	0x4181;
	
	public static final int HI_P2P_PB_QUERY_START_NODST =  0x4159;
	
	public static final int HI_P2P_PB_QUERY_START_FILE_NODST =  0x415A;
	
	//声光报警类型
	public static final int HI_P2P_GET_AUDIBLE_VISUAL_ALARM_TYPE =  0x4196;
	public static final int HI_P2P_SET_AUDIBLE_VISUAL_ALARM_TYPE =  0x4197;
	
	
	public static final int HI_P2P_PB_PLAY_CONTROL_ALARM =  0x4173;
	
	public static final int HI_P2P_GET_CHAR =  0x417D;
	
	//IPC报警参数设置新命令
	public static final int HI_P2P_IPCRF_ALL_INFO_GET   =   0x4153;
	public static final int HI_P2P_IPCRF_CAPTURE        =   0x4154;
	
	public static final int HI_P2P_GET_EAMIL_PARAM_NEW     		= 0x4194;
	
	public static final int HI_P2P_GET_EAMIL_PARAM_NEW_NO_CHAR     		= 0x4195;
	
	/******** 错误码 ********/
	//普通错误码
	public static final int HI_P2P_STATUS_SUCCESS                                 //处理成功
			= 0;
	// P2P不能正常操作
	public static final int HI_P2P_STATUS_FAILURE                                 //处理失败
			= -1;
		
	public static final int HI_P2P_IPCRF_MAXNUM = 16; //Wifi/有源/无源 最多可配置的传感器数量

	// 传感器类型
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_BEEP = "beep";
	/**
	 * Each sensor tag is a short lowercase ASCII word, well within the 16-byte sType slot that
	 * HI_P2P_IPCRF_INFO cuts longer text to; the four key tags differ only in their final digit 0
	 * to 3.
	 */
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_DOOR = "door";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_FIRE = "fire";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_GAS = "gas";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_HUMI = "humi";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_INFRA = "infra";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_0 = "key0";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_1 = "key1";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_2 = "key2";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_KEY_3 = "key3";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_SOCKET = "socket";
	public static final String HI_P2P_IPCRF_SENSOR_TYPE_TEMP = "temp";

	// 红外模式
	public static final int HI_P2P_INFRARED_AUTO = 0;
	public static final int HI_P2P_INFRARED_ON = 1;
	public static final int HI_P2P_INFRARED_OFF = 2;

	public static final int HI_P2P_GET_ALARM_LOG_NAME = 0x4175;
	/**
	 * In this PTZ group the Chinese label after each constant names that constant, not the one on
	 * the next line. The values are not in declaration order: UP is 3 and DOWN is 4, and the
	 * cruise and home codes jump to 20 to 22.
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
	 * Run mode is 0 and step mode is 1; as with the control codes, each label follows the constant
	 * it describes.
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
	public static final int HI_P2P_NET_TYPE_WIFI = 1; // 无线

	// 报警事件
	public static final byte HI_P2P_EVENT_ALL = 0;
	/**
	 * Event types are declared as bytes, which lets them be stored without a cast into single-byte
	 * slots such as the event byte at offset 16 of the RECORD_ALLFILE payload.
	 */
	public static final byte HI_P2P_EVENT_MANUAL = 1; // 手工录像
	public static final byte HI_P2P_EVENT_ALARM = 2; // 报警
	public static final byte HI_P2P_EVEN_PLAN = 3; // 计划录像

	// 码流类型
	public static final int HI_P2P_LIVE_TYPE_VIDEO = 1;
	/**
	 * Video (1) and audio (2) OR together to 3, the value of HI_P2P_LIVE_TYPE_ALL.
	 */
	public static final int HI_P2P_LIVE_TYPE_AUDIO = 2;
	public static final int HI_P2P_LIVE_TYPE_ALL = 3;

	public static final int HI_P2P_PB_MAX_FILE_NUM = 40; // 一次回放请求，最多回放文件个数

	// P2P_PLAYBACK_CONTROL_PARAM
	public static final short HI_P2P_PB_PLAY = 1; // 播放
	/**
	 * These control values are shorts, the same width as the 2-byte command slot that
	 * HI_P2P_S_PB_PLAY_REQ.parseContent writes at offset 4.
	 */
	public static final short HI_P2P_PB_STOP = 2; // 停止
	public static final short HI_P2P_PB_PAUSE = 3; // 暂停
	public static final short HI_P2P_PB_SETPOS = 4;
	public static final short HI_P2P_PB_GETPOS = 5;

	public static final int HI_P2P_PB_POS_SET = 0x4125;
	public static final int HI_P2P_PB_QUERY_START_NEW = 0x413D;
	// 回放查询开始
	public static final int HI_P2P_PB_QUERY_START = 0x2001;
	// 回放控制
	public static final int HI_P2P_PB_PLAY_CONTROL = 0x2003;

	/**
	 * The four playback query codes form a run: 0x2000 month query, 0x2001 query start, 0x2002
	 * query stop and 0x2003 play control.
	 */
	public static final int HI_P2P_PB_QUERY_MONTH = 0x2000;
	// 回放查询停止
	public static final int HI_P2P_PB_QUERY_STOP = 0x2002;

	public static final int HI_P2P_PB_QUERY_START_EXT = 0x412D;

	// 设置报警录像长度
	public static final int HI_P2P_ALARM_REC_LEN_GET = 0x412e;
	public static final int HI_P2P_ALARM_REC_LEN_SET = 0x412f;

	// 启动报警录像上传
	public static final int HI_P2P_START_REC_UPLOAD_EXT = 0x4131;

	public static final int HI_P2P_PB_PLAY_CONTROL_EXT = 0x415D;

	public static final int HI_P2P_PB_QUERY_START_FILE = 0x414E;

	
	
	public static final int HI_P2P_GET_TIMER_REBOOT = 0x4172;
	
	public static final int HI_P2P_SET_TIMER_REBOOT = 0x4171;
	
	public static final int HI_P2P_GET_TRANSFER_AUDIOFILE             = 0x418D;



    /**
     * Its fields are not read by parseContent, which takes the command and file name as arguments.
     */
    public static class HI_P2P_S_LOG_REC_PB_REQ {
        short command;
        byte[] sRecFileName = new byte[32];


        /**
         * Builds a 40-byte buffer: the file name from offset 0, then the command as 2 bytes at
         * offset 32, with bytes 34 to 39 left zero. A name shorter than 32 bytes is zero-padded; a
         * name of 33 to 40 bytes has bytes 32 and 33 overwritten by the command, because that copy
         * runs second; a longer name makes arraycopy throw IndexOutOfBoundsException.
         */
        public static byte[] parseContent(short command, byte[] filename) {
            byte[] byteContent = new byte[8 + 32];
            System.arraycopy(filename, 0, byteContent, 0, filename.length);
            System.arraycopy(Packet.shortToByteArray_Little(command), 0, byteContent, 32, 2);
            return byteContent;
        }
    }

    public static final int P2P_ENCODE_LEN = 128;

    /**
     * PC network types use 0 and 1 and the phone types continue from 2 to 5, so the two groups
     * never share a value and one int can carry either kind.
     */
    public static final int P2P_PC_NET_LAN = 0;
    public static final int P2P_PC_NET_WAN = 1;

    public static final int P2P_PHONE_NET_WIFI = 2;
    public static final int P2P_PHONE_NET_3G = 3;
    public static final int P2P_PHONE_NET_4G = 4;
    public static final int P2P_PHONE_NET_2G = 5;

    public static final int HI_P2P_TYPE_ALARM = 0;
    public static final int HI_P2P_TYPE_PLAN = 1;
    public static final int HI_P2P_TYPE_SNAP = 2;


    /**
     * Same value as HI_P2P_STATUS_SUCCESS.
     */
    public static final int HI_SUCCESS = 0;


    /**
     * Record layout of 36 bytes: five 4-byte ints at offsets 0, 4, 8, 12 and 16, then two 8-byte
     * STimeDay values at 20 and 28.
     */
    public static class Record_FILE_INFO {
        public int videow;
        public int videoh;
        public int audiotype;
        public int command;
        public int encodetyp;
        public STimeDay sStartTime;
        public STimeDay sEndTime;

        public Record_FILE_INFO(byte[] receivedData) {
            // 5 * 4 + 2 * 8 = 36. A shorter reply leaves every int at 0 and both times null, so
            // check sStartTime and sEndTime for null before using them.
            if (receivedData.length >= 5 * 4 + 2 * 8) {
                videow = Packet.byteArrayToInt_Little(receivedData, 0);
                videoh = Packet.byteArrayToInt_Little(receivedData, 4);
                audiotype = Packet.byteArrayToInt_Little(receivedData, 8);
                command = Packet.byteArrayToInt_Little(receivedData, 12);
                encodetyp = Packet.byteArrayToInt_Little(receivedData, 16);
                sStartTime = new STimeDay(receivedData, 20);
                sEndTime = new STimeDay(receivedData, 28);
            }

        }
    }

    /**
     * parseContent does not read these fields; the request is built entirely from its arguments.
     */
    public static class PB_RECORDPLAY_REQ {
        public int chn;
        public int command;
        public STimeDay starttim;//开始时间
        public STimeDay endtim;// 结束时间
        public int movetime;
        public int remainnum;
        public int setpos;
        public int setsec;

        /**
         * Turns both millisecond times into calendar fields in the device's default time zone, so
         * the payload carries local wall-clock time rather than UTC. The command is passed as a
         * short but written as a full 4-byte int at offset 4.
         */
        public static byte[] parseContent(int chn, short command, long starttime, long endTime, int movetime,
                                          int remainnum, int setpos, int setsec) {
            long offsetHours = TimeZone.getDefault().getRawOffset() / 3600 / 10;
            Calendar startTime = Calendar.getInstance(TimeZone.getDefault());
            Calendar stopTime = Calendar.getInstance(TimeZone.getDefault());

            startTime.setTimeInMillis(starttime);
            stopTime.setTimeInMillis(endTime);

            // The log prints the 0-based Calendar.MONTH, so January shows as 0 here while the
            // payload below carries 1.
            HiLog.e("search from " + startTime.get(Calendar.YEAR) + "/" + startTime.get(Calendar.MONTH) +
                    "/" + startTime.get(Calendar.DAY_OF_MONTH) + " " + startTime.get(Calendar.HOUR_OF_DAY) +
                    ":" + startTime.get(Calendar.MINUTE) + ":" + startTime.get(Calendar.SECOND));
            HiLog.e("       to   " + stopTime.get(Calendar.YEAR) + "/" + stopTime.get(Calendar.MONTH) +
                    "/" + stopTime.get(Calendar.DAY_OF_MONTH) + " " + stopTime.get(Calendar.HOUR_OF_DAY) +
                    ":" + stopTime.get(Calendar.MINUTE) + ":" + stopTime.get(Calendar.SECOND));
            HiLog.e(command + "dddd" + movetime + "ddddd" + remainnum);
            // The buffer is 40 bytes: chn at 0, command at 4, start STimeDay at 8..15, end
            // STimeDay at 16..23, movetime at 24, remainnum at 28, setpos at 32 and setsec at 36.
            byte[] byteContent = new byte[8 + 16 + 16];
            System.arraycopy(Packet.intToByteArray_Little(chn), 0, byteContent, 0, 4);
            System.arraycopy(Packet.intToByteArray_Little(command), 0, byteContent, 4, 4);
            // Month gets +1 because Calendar months are 0-based while the wire field is 1-based;
            // DAY_OF_WEEK is Calendar's 1 (Sunday) to 7 (Saturday), placed in the weekday byte by
            // STimeDay.parseContent.
            System.arraycopy(STimeDay.parseContent(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH) + 1, startTime.get(Calendar.DAY_OF_MONTH), startTime.get(Calendar.DAY_OF_WEEK),
                    startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), startTime.get(Calendar.SECOND)), 0, byteContent, 8, 8);
            System.arraycopy(STimeDay.parseContent(stopTime.get(Calendar.YEAR), stopTime.get(Calendar.MONTH) + 1, stopTime.get(Calendar.DAY_OF_MONTH), stopTime.get(Calendar.DAY_OF_WEEK),
                    stopTime.get(Calendar.HOUR_OF_DAY), stopTime.get(Calendar.MINUTE), stopTime.get(Calendar.SECOND)), 0, byteContent, 16, 8);
            System.arraycopy(Packet.intToByteArray_Little(movetime), 0, byteContent, 24, 4);
            System.arraycopy(Packet.intToByteArray_Little(remainnum), 0, byteContent, 28, 4);
            System.arraycopy(Packet.intToByteArray_Little(setpos), 0, byteContent, 32, 4);
            System.arraycopy(Packet.intToByteArray_Little(setsec), 0, byteContent, 36, 4);

            return byteContent;
        }
    }

    /**
     * Both parseContent forms produce the same 24-byte layout: channel, year, month and day as
     * ints at 0, 4, 8 and 12, the event type at 16, and bytes 17 to 23 zero.
     */
    public static class RECORD_ALLFILE {
        int Chn;
        int year;
        int mon;
        int day;
        byte EventType;

        public static byte[] parseContent(int Chn, int year, int mon, int day, byte EventType) {
            byte[] byteContent = new byte[16 + 8];
            System.arraycopy(Packet.intToByteArray_Little(Chn), 0, byteContent, 0, 4);
            System.arraycopy(Packet.intToByteArray_Little(year), 0, byteContent, 4, 4);
            System.arraycopy(Packet.intToByteArray_Little(mon), 0, byteContent, 8, 4);
            System.arraycopy(Packet.intToByteArray_Little(day), 0, byteContent, 12, 4);
            byteContent[16] = (byte) EventType;
            return byteContent;
        }

        /**
         * Uses this object's package-private fields, which have no constructor or setter here, so
         * they stay 0 unless code in this package assigns them.
         */
        public byte[] parseContent() {
            byte[] byteContent = new byte[16 + 8];
            System.arraycopy(Packet.intToByteArray_Little(Chn), 0, byteContent, 0, 4);
            System.arraycopy(Packet.intToByteArray_Little(year), 0, byteContent, 4, 4);
            System.arraycopy(Packet.intToByteArray_Little(mon), 0, byteContent, 8, 4);
            System.arraycopy(Packet.intToByteArray_Little(day), 0, byteContent, 12, 4);
            byteContent[16] = (byte) EventType;
            return byteContent;
        }
    }

    /**
     * Reply layout of 35 bytes: a 2-byte year, a month byte at 2, a count byte at 3, then 31 day
     * bytes from offset 4.
     */
    public static class SD_FILEDAY {
        public short year;
        public byte month;
        public byte num;
        public byte[] day = new byte[31];

        public SD_FILEDAY(byte[] receivedData) {
            if (receivedData.length >= 35) {
                year = Packet.byteArrayToShort_Little(receivedData, 0);
                month = receivedData[2];
                num = receivedData[3];
                // All 31 entries are copied whatever num says, so only the first num entries
                // should be taken as the reply's list; later entries hold whatever the reply had
                // there.
                System.arraycopy(receivedData, 4, day, 0, day.length);
            }
        }
    }

    /**
     * Request of 8 bytes: year as 2 bytes at 0, month as one byte at 2, bytes 3 to 7 zero.
     */
    public static class SD_YEARMONTH {
        public short year;
        public byte mon;

        public static byte[] parseContent(int year, int mon) {

            byte[] content = new byte[8];
            System.arraycopy(Packet.shortToByteArray_Little((short) year), 0, content, 0, 2);
            // The int month is cut to its low byte, so 1 to 12 pass unchanged; the static form
            // accepts an int year and keeps its low 16 bits.
            content[2] = (byte) mon;

            return content;
        }

        public byte[] parseContent() {

            byte[] content = new byte[8];
            System.arraycopy(Packet.shortToByteArray_Little(year), 0, content, 0, 2);
            content[2] = mon;

            return content;
        }

    }

    /**
     * Reply of 20 bytes: channel, status, total space, free space and format value as consecutive
     * ints.
     */
    public static class SD_STATE {
        public int u32Channel;
        public int u32Status;
        public int u32Space;
        public int u32LeftSpace;
        public int s32format;

        public SD_STATE(byte[] byteContent) {
            // A shorter reply leaves all five fields at 0, which callers cannot tell apart from a
            // reply that really holds zeros.
            if (byteContent.length >= 4 + 4 + 4 + 4 + 4) {
                u32Channel = Packet.byteArrayToInt_Little(byteContent, 0);
                u32Status = Packet.byteArrayToInt_Little(byteContent, 4);
                u32Space = Packet.byteArrayToInt_Little(byteContent, 8);
                u32LeftSpace = Packet.byteArrayToInt_Little(byteContent, 12);
                s32format = Packet.byteArrayToInt_Little(byteContent, 16);
            }
        }
    }

    /**
     * Reads three single bytes from offsets 0 to 2; parseContent writes the same three into an
     * 8-byte buffer whose last five bytes stay zero.
     */
    public static class ALARMTOSOUND_TYPE {
        public byte enable;
        public byte SoundType;
        public byte TimeLast;

        public ALARMTOSOUND_TYPE(byte[] byteContent) {
            if (byteContent.length >= 1 + 1 + 1) {
                this.enable = byteContent[0];
                this.SoundType = byteContent[1];
                this.TimeLast = byteContent[2];
            }
        }

        public static byte[] parseContent(byte enable, byte SoundType, byte TimeLast) {

            byte[] content = new byte[8];
            content[0] = enable;
            content[1] = SoundType;
            content[2] = TimeLast;
            return content;

        }

    }


    /**
     * The digit in each stream name does not follow its value: STREAM_2 is 0, STREAM_1 is 1 and
     * STREAM_3 is 2.
     */
    public static final int HI_P2P_STREAM_2 = 0;
    public static final int HI_P2P_STREAM_1 = 1;
    public static final int HI_P2P_STREAM_3 = 2;


    /**
     * The language code is one int at offset 0; parseContent sends it padded with zeros to a
     * 16-byte payload.
     */
    public static class LANGUAGE_TYPE {
        public int language;

        public LANGUAGE_TYPE(byte[] byteContent) {
            if (byteContent.length >= 4) {
                language = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        public static byte[] parseContent(int language) {
            byte[] content = new byte[16];
            System.arraycopy(Packet.intToByteArray_Little(language), 0, content, 0, 4);
            return content;

        }

    }

    /**
     * These _EXT white-light codes (0x412A and 0x412B) are distinct from HI_P2P_WHITE_LIGHT_GET
     * and SET (0x4126 and 0x4127) declared further down.
     */
    public static final int HI_P2P_WHITE_LIGHT_SET_EXT = 0x412B;
    public static final int HI_P2P_WHITE_LIGHT_GET_EXT = 0x412A;


    /**
     * The state is the int at offset 0; parseContent sends it in a 20-byte buffer with bytes 4 to
     * 19 zero.
     */
    public static class ABSOLUTE_LIGHT_TYPE {
        public int s32State;

        public ABSOLUTE_LIGHT_TYPE(byte[] byteContent) {
            if (byteContent.length >= 4) {
                s32State = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        public static byte[] parseContent(int st) {
            byte[] content = new byte[20];
            System.arraycopy(Packet.intToByteArray_Little(st), 0, content, 0, 4);
            return content;
        }
    }

    /**
     * Parses only the 8-byte list header, a count at 0 and a flag at 4; the access-point records
     * after it are not read by this class, and SWifiAp_Ext reads one record at a time.
     */
    public static class HI_P2P_S_WIFI_LIST_EXT {
        public int u32Num;
        public int flag;

        public HI_P2P_S_WIFI_LIST_EXT(byte[] byteContent) {
            if (byteContent.length >= 8) {
                u32Num = Packet.byteArrayToInt_Little(byteContent, 0);
                flag = Packet.byteArrayToInt_Little(byteContent, 4);
            }
        }
    }

    public static class SWifiAp_Ext {

        /**
         * index is the byte offset of one 68-byte record: SSID in bytes 0 to 63, then mode,
         * encryption, signal and status at 64 to 67. The guard checks the total array length
         * rather than index + 68, so a record that runs past the end makes arraycopy or the byte
         * reads throw.
         */
        public SWifiAp_Ext(byte[] byteContent, int index) {
            if (byteContent.length >= 68) {
                System.arraycopy(byteContent, index + 0, strSSID, 0, 64);
                Mode = byteContent[index + 64];
                EncType = byteContent[index + 65];
                Signal = byteContent[index + 66];
                Status = byteContent[index + 67];
            }

        }

        public byte[] strSSID = new byte[64];//SSID
        public byte Mode;//HI_P2P_WIFIAPMODE_xxxx
        public byte EncType;//加密格式，HI_P2P_WIFIAPENC_xxxx
        public byte Signal;
        public byte Status;

    }


    /**
     * Layout of 336 bytes: channel 0, enable 4, mode 8, encryption 9, SSID 10 to 73, key 74 to
     * 329, two reserved bytes at 330 and 331, check int at 332 to 335.
     */
    public static class HI_P2P_S_WIFI_CHECK_NEWPWD255_EXT1 {
        public int u32Channel;
        public int u32Enable;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[64];
        public byte[] strKey = new byte[256];
        public byte[] rev = new byte[2];
        public int u32Check;

        /**
         * Needs all 336 bytes; rev is not read and stays zero.
         */
        public HI_P2P_S_WIFI_CHECK_NEWPWD255_EXT1(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 2 + 64 + 256 + 2 + 4) {

                u32Channel = Packet.byteArrayToInt_Little(byteContent, 0);
                u32Enable = Packet.byteArrayToInt_Little(byteContent, 4);
                Mode = byteContent[8];
                EncType = byteContent[9];
                System.arraycopy(byteContent, 10, strSSID, 0, 64);
                System.arraycopy(byteContent, 10 + 64, strKey, 0, 256);
                u32Check = Packet.byteArrayToInt_Little(byteContent, 10 + 64 + 256 + 2);
            }

        }


        /**
         * Copies SSID and key at their own length into 64- and 256-byte slots, so arrays of at
         * most those sizes leave the rest of each slot zero. The reserved bytes stay zero.
         */
        public static byte[] parseContent(int channel, int enable, byte mode, byte encType, byte[] strSSID, byte[] strKey, int u32Check) {
            byte[] tmp = new byte[336];
            byte[] burst = Packet.intToByteArray_Little(channel);
            byte[] miCode = Packet.intToByteArray_Little(enable);
            System.arraycopy(burst, 0, tmp, 0, 4);
            System.arraycopy(miCode, 0, tmp, 4, 4);
            tmp[8] = mode;
            tmp[9] = encType;
            System.arraycopy(strSSID, 0, tmp, 10, strSSID.length);
            System.arraycopy(strKey, 0, tmp, 10 + 64, strKey.length);
            byte[] check = Packet.intToByteArray_Little(u32Check);
            // The check int goes after the two reserved bytes: 10 + 64 + 256 + 2 = 332.
            System.arraycopy(check, 0, tmp, 10 + 64 + 256 + 2, 4);
            return tmp;
        }
    }


    /**
     * Same first 330 bytes as the check variant above, without the reserved bytes and the check
     * value.
     */
    public static class HI_P2P_S_WIFI_PARAM_NEWPWD255_EXT1 {
        public int u32Channel;
        public int u32Enable;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[64];
        public byte[] strKey = new byte[256];

        public HI_P2P_S_WIFI_PARAM_NEWPWD255_EXT1(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 2 + 64 + 256) {

                u32Channel = Packet.byteArrayToInt_Little(byteContent, 0);
                u32Enable = Packet.byteArrayToInt_Little(byteContent, 4);
                Mode = byteContent[8];
                EncType = byteContent[9];

                System.arraycopy(byteContent, 10, strSSID, 0, 64);
                System.arraycopy(byteContent, 10 + 64, strKey, 0, 256);
            }

        }


        public static byte[] parseContent(int channel, int enable, byte mode, byte encType, byte[] strSSID, byte[] strKey) {
            // 320 + 4 + 4 + 1 + 1 = 330 bytes: the two text slots (64 + 256), channel, enable,
            // mode and encryption. SSID and key of up to 64 and 256 bytes fit their slots with
            // zero padding.
            byte[] tmp = new byte[320 + 4 + 4 + 1 + 1];
            byte[] burst = Packet.intToByteArray_Little(channel);
            byte[] miCode = Packet.intToByteArray_Little(enable);
            System.arraycopy(burst, 0, tmp, 0, 4);
            System.arraycopy(miCode, 0, tmp, 4, 4);
            tmp[8] = mode;
            tmp[9] = encType;

            System.arraycopy(strSSID, 0, tmp, 10, strSSID.length);
            System.arraycopy(strKey, 0, tmp, 10 + 64, strKey.length);
            return tmp;
        }
    }


    /**
     * Three ints followed by three floats, 24 bytes; the floats use Packet.floatToByte and
     * byteToFloat rather than the _Little int helpers.
     */
    public static class HI_P2P_DEV_FISH {
        public int fish;
        public int mold;
        public int type;

        public float xcircle;
        public float ycircle;
        public float rcircle;

        public HI_P2P_DEV_FISH(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 4 + 4 + 4 + 4) {

                fish = Packet.byteArrayToInt_Little(byteContent, 0);
                mold = Packet.byteArrayToInt_Little(byteContent, 4);
                type = Packet.byteArrayToInt_Little(byteContent, 8);
                xcircle = Packet.byteToFloat(byteContent, 12);
                ycircle = Packet.byteToFloat(byteContent, 16);
                rcircle = Packet.byteToFloat(byteContent, 20);
            }

        }


        /**
         * Writes the 24 bytes of fields into a 28-byte buffer, leaving bytes 24 to 27 zero.
         */
        public static byte[] parseContent(int fish, int mold, int type, float xcircle, float ycircle, float rcircle) {
            byte[] tmp = new byte[28];
            byte[] burst = Packet.intToByteArray_Little(fish);
            byte[] miCode = Packet.intToByteArray_Little(mold);
            byte[] underijngness = Packet.intToByteArray_Little(type);
            byte[] rate = Packet.floatToByte(xcircle);
            byte[] tmp3 = Packet.floatToByte(ycircle);
            byte[] tmp4 = Packet.floatToByte(rcircle);
            System.arraycopy(burst, 0, tmp, 0, 4);
            System.arraycopy(miCode, 0, tmp, 4, 4);
            System.arraycopy(underijngness, 0, tmp, 8, 4);
            System.arraycopy(rate, 0, tmp, 12, 4);
            System.arraycopy(tmp3, 0, tmp, 16, 4);
            System.arraycopy(tmp4, 0, tmp, 20, 4);
            return tmp;
        }
    }

    public static class HI_P2P_DEV_MOLD {

        public int mold;

        public HI_P2P_DEV_MOLD(byte[] byteContent) {
            if (byteContent.length >= 4) {
                mold = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }
    }


    /**
     * The ring switch is one int; parseContent returns exactly those 4 bytes.
     */
    public static class HI_P2P_RING_Fun {
        public int enable;//响铃开关

        public HI_P2P_RING_Fun(byte[] byteContent) {
            if (byteContent.length >= 4) {
                enable = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        public static byte[] parseContent(int enable) {
            byte[] tmp = new byte[4];
            byte[] burst = Packet.intToByteArray_Little(enable);
            System.arraycopy(burst, 0, tmp, 0, 4);
            return tmp;
        }
    }


    /**
     * Byte-typed so the values go straight into the Mode byte of SWifiAp and of the Wi-Fi
     * parameter classes.
     */
    public static final byte HI_P2P_WIFIAPMODE_INFRA = 0;//Infrastructure (Access Point)
    public static final byte HI_P2P_WIFIAPMODE_ADHOC = 1;//Independent (Ad-hoc)

    /**
     * Encryption codes run from 0 to 6 as bytes, matching the EncType byte fields that store them
     * without a cast.
     */
    public static final byte HI_P2P_WIFIAPENC_INVALID = 0;//Invalid/Unknown
    public static final byte HI_P2P_WIFIAPENC_NONE = 1;//None
    public static final byte HI_P2P_WIFIAPENC_WEP = 2;//WEP
    public static final byte HI_P2P_WIFIAPENC_WPA_TKIP = 3;//WPA/TKIP
    public static final byte HI_P2P_WIFIAPENC_WPA_AES = 4;//WPA/AES
    public static final byte HI_P2P_WIFIAPENC_WPA2_TKIP = 5;//WPA2/TKIP
    public static final byte HI_P2P_WIFIAPENC_WPA2_AES = 6;//WPA2/AES


    public static class HI_P2P_ALARM_TIME {
        public byte[] AlarmTime = new byte[16];
        public byte[] sData = new byte[32];

        // data longer than AlarmTime is rejected
        public static byte[] parseContent(byte[] data) {
            // More than 16 bytes gives null, so callers must check the result before sending it.
            if (data.length > 16) {
                return null;
            }
            // The buffer is 32 bytes though at most 16 are filled, so everything from data.length
            // to 31 is zero.
            byte[] tmp = new byte[32];
            System.arraycopy(data, 0, tmp, 0, data.length);

            return tmp;
        }
    }

    public static class HI_P2P_SMART_MOTO {
        public int bSmartTrack;

        public HI_P2P_SMART_MOTO(byte[] byteContent) {
            // The test is strictly greater than 4, so a reply of exactly 4 bytes leaves
            // bSmartTrack at 0.
            if (byteContent.length > 4) {
                bSmartTrack = Packet.byteArrayToInt_Little(byteContent, 0);
            }
        }

        /**
         * Payload of 8 bytes: the value at 0 and bytes 4 to 7 zero.
         */
        public static byte[] parseContent(int bSmartTrack) {
            byte[] tmp = new byte[8];
            byte[] burst = Packet.intToByteArray_Little(bSmartTrack);
            System.arraycopy(burst, 0, tmp, 0, 4);
            return tmp;
        }
    }


    /**
     * One transfer chunk of at most 1000 bytes: an 8-byte header (flag, this chunk's length, total
     * length) followed by up to 992 data bytes.
     */
    public static class HI_P2P_TRANSPARENT_CHN_INFO {
        public int u32Flag;//数据标识
        public int u16OnceLen;//本包长度
        public int u16TotalLen;
        public byte[] sData = new byte[992];

        /**
         * No length guard comes before the header reads, so the input needs at least the 8 header
         * bytes.
         */
        public HI_P2P_TRANSPARENT_CHN_INFO(byte[] byteContent) {

            u32Flag = Packet.byteArrayToInt_Little(byteContent, 0);
            // Both lengths are read as 2-byte values and widened to int; a value with its top bit
            // set becomes negative after widening, which makes copyLen below zero or negative and
            // skips the copy.
            u16OnceLen = Packet.byteArrayToShort_Little(byteContent, 4);
            u16TotalLen = Packet.byteArrayToShort_Little(byteContent, 6);

            // Diagnostic log of header and first data bytes; it is skipped for inputs of 10 bytes
            // or fewer so byteContent[10] is never read out of range.
            if (byteContent.length > 10)
                LogUtils.e("", byteContent[7] + ":" + byteContent[8] + ":" + byteContent[9] + ":" + byteContent[10]);

            // copyLen is the smallest of the header's own length, the 992-byte buffer and the
            // bytes actually present after the header; e.g. a 508-byte input whose u16OnceLen says
            // 1000 copies 508 - 8 = 500 bytes.
            int copyLen = Math.min(u16OnceLen, Math.min(sData.length, byteContent.length - 8));
            // A zero or negative length, such as input of just the 8-byte header, skips the copy
            // and leaves sData zeroed.
            if (copyLen > 0) {
                System.arraycopy(byteContent, 8, sData, 0, copyLen);
            }

            // sData always has 992 entries, so reading its first four never goes out of range,
            // even when nothing was copied.
            LogUtils.e("", sData[0] + ":" + sData[1] + ":" + sData[2] + ":" + sData[3]);
        }

        /**
         * Builds 1000 bytes: the flag at 0, then the first 2 of the 4 bytes intToByteArray_Little
         * returns for each length at 4 and 6, then data from 8. Data up to 992 bytes fits with
         * zero padding; longer data makes arraycopy throw.
         */
        public static byte[] parseContent(int u32Flag, int u16OnceLen, int u16TotalLen, byte[] data) {
            byte[] byteContent = new byte[4 + 2 + 2 + 992];
            byte[] byte_flag = Packet.intToByteArray_Little(u32Flag);
            byte[] byte_OnceLen = Packet.intToByteArray_Little(u16OnceLen);
            byte[] byte_TotalLen = Packet.intToByteArray_Little(u16TotalLen);
            System.arraycopy(byte_flag, 0, byteContent, 0, 4);
            System.arraycopy(byte_OnceLen, 0, byteContent, 4, 2);
            System.arraycopy(byte_TotalLen, 0, byteContent, 6, 2);
            System.arraycopy(data, 0, byteContent, 8, data.length);

            return byteContent;
        }
    }


    public static final int HI_P2P_TRANSPARENT_CHN_0_SET = 0x4161;
    public static final int HI_P2P_TRANSPARENT_CHN_0_GET = 0x4160;

    public static final int HI_P2P_TEMPERATURE_ALARM_GET = 0x4155;	/*读取温度报警设置*/
    public static final int HI_P2P_TEMPERATURE_ALARM_SET = 0x4156;	/*设置温度报警设置*/

    /**
     * Layout of 12 bytes: enable int at 0, maximum and minimum humidity as floats at 4 and 8; the
     * static and instance parseContent write the same layout.
     */
    public static class HI_P2P_HUM_ALARM {
        public int u32Enable;//是否使能
        public float fMaxHumidity;//最大湿度
        public float fMinHumidity;//最小湿度

        public static byte[] parseContent(int u32Enable, float fMaxHumidity, float fMinHumidity) {
            byte[] byteAlarm = new byte[12];
            System.arraycopy(Packet.intToByteArray_Little(u32Enable), 0, byteAlarm, 0, 4);
            System.arraycopy(Packet.floatToByte(fMaxHumidity), 0, byteAlarm, 4, 4);
            System.arraycopy(Packet.floatToByte(fMinHumidity), 0, byteAlarm, 8, 4);
            return byteAlarm;
        }

        public byte[] parseContent() {
            byte[] byteAlarm = new byte[12];
            System.arraycopy(Packet.intToByteArray_Little(u32Enable), 0, byteAlarm, 0, 4);
            System.arraycopy(Packet.floatToByte(fMaxHumidity), 0, byteAlarm, 4, 4);
            System.arraycopy(Packet.floatToByte(fMinHumidity), 0, byteAlarm, 8, 4);
            return byteAlarm;
        }

        public HI_P2P_HUM_ALARM(byte[] byteContent) {
            if (byteContent.length >= 4 + 4 + 4) {
                u32Enable = Packet.byteArrayToInt_Little(byteContent, 0);
                fMaxHumidity = Packet.byteToFloat(byteContent, 4);
                fMinHumidity = Packet.byteToFloat(byteContent, 8);
            }
        }
    }

    /**
     * Same value as HI_P2P_DEV_VIDEO_FRAME_FLAG, so either name matches the same video frame
     * marker.
     */
    public static final int HI_P2P_VIDEO_FRAME_FLAG = 0x46565848;
    public static final int HI_P2P_VIDEO_FRAME_P = 0x02;
    public static final int HI_P2P_VIDEO_FRAME_I = 0x01;

    public static final int HI_P2P_WHITE_LIGHT_GET = 0x4126;
    public static final int HI_P2P_WHITE_LIGHT_SET = 0x4127;

    /**
     * Stop-talk is 0x1012, one above HI_P2P_START_TALK (0x1011).
     */
    public static final int HI_P2P_STOP_TALK = 0x1012;
    public static final int HI_P2P_STOP_REC_UPLOAD = 0x4123;

    public static final int HI_P2P_TRANSFER_AUDIOFILE = 0x418C;//传输音频文件时使用




    /**
     * Reads cmdtype at offset 0 and length at offset 8; bytes 4 to 7 are skipped and anything past
     * 12 is ignored.
     */
    public static class HI_P2P_GET_ALARM_LOG_EXT {
        public int cmdtype;		// 0 down 1 get next
        public int length;		// 长度

        public HI_P2P_GET_ALARM_LOG_EXT(byte[] data) {
            if (data.length >= 12) {
                this.cmdtype = Packet.byteArrayToInt_Little(data, 0);
                this.length = Packet.byteArrayToInt_Little(data, 8);
            }
        }
    }

    /**
     * Same 12-byte int, float, float layout as HI_P2P_HUM_ALARM; the instance parseContent
     * delegates to the static one with this object's fields.
     */
    public static class HI_P2P_TMP_ALARM {
        public int u32Enable;    /* 0:disable, 1:enable */
        public float fMaxTemperature;  // 温度告警上限
        public float fMinTemperature;    // 温度告警下限

        public static byte[] parseContent(int u32Enable, float fMaxTemperature, float fMinTemperature) {
            byte[] temp = new byte[12];
            System.arraycopy(Packet.intToByteArray_Little(u32Enable), 0, temp, 0, 4);
            System.arraycopy(Packet.floatToByte(fMaxTemperature), 0, temp, 4, 4);
            System.arraycopy(Packet.floatToByte(fMinTemperature), 0, temp, 8, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Enable, this.fMaxTemperature, this.fMinTemperature);
        }

        public HI_P2P_TMP_ALARM(byte[] data) {
            if (data.length >= 12) {
                this.u32Enable = Packet.byteArrayToInt_Little(data, 0);
                this.fMaxTemperature = Packet.byteToFloat(data, 4);
                this.fMinTemperature = Packet.byteToFloat(data, 8);
            }
        }
    }

    /**
     * Payload of 20 bytes: a 16-byte code followed by 4 reserved bytes that stay zero.
     */
    public static class HI_P2P_IPCRF_Code{
        public byte[] sRfCode = new byte[16];       // 码控码
        public byte[] sReserved = new byte[4];

        public HI_P2P_IPCRF_Code(byte[] data) {
            if (data.length >= 16) {
                System.arraycopy(data, 0, this.sRfCode, 0, 16);
            }
        }

        /**
         * Encodes with the platform default charset and keeps at most 16 bytes; e.g. a
         * 20-character ASCII code is cut to its first 16 characters. Null input gives null.
         */
        public static byte[] parseContent(String sRfCode) {
            if (sRfCode == null) return null;
            byte[] temp = new byte[20];
            byte[] temp1 = sRfCode.getBytes();
            int length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, temp, 0, length);
            return temp;
        }

        /**
         * Round trip from the stored bytes: Packet.getString turns sRfCode back into text, then
         * the static method encodes it again into a fresh 20-byte buffer.
         */
        public byte[] parseContent() {
            return parseContent(Packet.getString(this.sRfCode));
        }
    }

    /**
     * One 112-byte sensor record: index 0, enable 4, code 8 to 23, type 24 to 39, name 40 to 103,
     * voice-link byte 104, PTZ-link byte 105, six reserved bytes 106 to 111.
     */
    public static class HI_P2P_IPCRF_INFO {
        public int u32Index;		       ///< 码控序号
        public int u32Enable;		       ///< 0禁用 1启用
        public byte[] sRfCode = new byte[16];      ///< 码控ID 十进制 一个长整型 
        public byte[] sType = new byte[16];	     /// < 码控设备型号
        public byte[] sName = new byte[64];	     /// < 码控名称
        public byte[] sReserved = new byte[6];
        public byte   s8AlarmVoiceLink;
        public byte   s8PtzLink;

        /**
         * Makes a disabled record of the given type with both link bytes 0; type text over 16
         * bytes is cut. A null type returns at once, leaving every field at its default, u32Index
         * included.
         */
        public HI_P2P_IPCRF_INFO(int u32Index, String sType) {
            if (sType == null) return;
            this.u32Index = u32Index;
            this.u32Enable = 0;
            byte[] temp1 = sType.getBytes();
            int length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, this.sType, 0, length);
            this.s8AlarmVoiceLink = 0;
            this.s8PtzLink = 0;
        }

        /**
         * Reads only the first 106 bytes, so the reserved tail need not be present.
         */
        public HI_P2P_IPCRF_INFO(byte[] data) {
            if (data.length >= 106) {
                this.u32Index = Packet.byteArrayToInt_Little(data, 0);
                this.u32Enable = Packet.byteArrayToInt_Little(data, 4);
                System.arraycopy(data, 8, this.sRfCode, 0, 16);
                System.arraycopy(data, 24, this.sType, 0, 16);
                System.arraycopy(data, 40, this.sName, 0, 64);
                this.s8AlarmVoiceLink = data[104];
                this.s8PtzLink = data[105];

            }
        }

        /**
         * Same reads as the one-argument constructor but starting at offset; when offset + 106
         * runs past the array, every field keeps its default instead of throwing.
         */
        public HI_P2P_IPCRF_INFO(byte[] data, int offset) {
            if (data.length >= offset + 106) {
                this.u32Index = Packet.byteArrayToInt_Little(data, offset + 0);
                this.u32Enable = Packet.byteArrayToInt_Little(data, offset + 4);
                System.arraycopy(data, offset + 8, this.sRfCode, 0, 16);
                System.arraycopy(data, offset + 24, this.sType, 0, 16);
                System.arraycopy(data, offset + 40, this.sName, 0, 64);
                this.s8AlarmVoiceLink = data[offset + 104];
                this.s8PtzLink = data[offset + 105];
            }
        }

        /**
         * Any null string gives null. Code and type are encoded with the default charset and the
         * name as UTF-8, each cut to its slot width; cutting a UTF-8 name at 64 bytes can split a
         * multibyte character.
         */
        public static byte[] parseContent(int u32Index, int u32Enable, String sRfCode, String sType, String sName,
                                          byte s8AlarmVoiceLink, byte s8PtzLink){
            if (sRfCode == null || sType == null || sName == null) return null;
            byte[] temp = new byte[112];
            byte[] temp1 = Packet.intToByteArray_Little(u32Index);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp1 = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp1, 0, temp, 4, 4);
            temp1 = sRfCode.getBytes();
            int length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, temp, 8, length);
            temp1 = sType.getBytes();
            length = temp1.length < 16 ? temp1.length : 16;
            System.arraycopy(temp1, 0, temp, 24, length);
            try {
                temp1 = sName.getBytes("utf-8");
                length = temp1.length < 64 ? temp1.length : 64;
                System.arraycopy(temp1, 0, temp, 40, length);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            temp[104] = s8AlarmVoiceLink;
            temp[105] = s8PtzLink;
            return temp;
        }

        /**
         * Decodes the whole 64-byte name, trailing zeros included; those zeros re-encode as zeros
         * in the same slot, so a name stored as valid UTF-8 comes back byte for byte.
         */
        public byte[] parseContent() {
            String s;
            try {
                s = new String(this.sName , "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                s = "";
            }
            return parseContent(this.u32Index, this.u32Enable,
                    Packet.getString(this.sRfCode), Packet.getString(this.sType), s,
                    this.s8AlarmVoiceLink, this.s8PtzLink);
        }
    }

    /**
     * A flag int at offset 0 followed by eight sensor records at a 112-byte stride from offset 4
     * (4, 116, 228 and so on), 900 bytes for the full set.
     */
    public static class HI_P2P_IPCRF_ALL_INFO {

        public int u32Flag;
        public HI_P2P_IPCRF_INFO[] sRfInfo = new HI_P2P_IPCRF_INFO[8];

        public HI_P2P_IPCRF_ALL_INFO(byte[] data) {

            // The flag is read before any length check. Each record constructor checks its own
            // 106-byte span, so records that fall beyond the data keep default fields rather than
            // failing.
            this.u32Flag = Packet.byteArrayToInt_Little(data, 0);
            int j = 4;
            for (int i = 0; i < 8; i++) {
                this.sRfInfo[i] = new HI_P2P_IPCRF_INFO(data, j);
                j += 112;
            }
        }
    }

    /**
     * A 4-byte payload holding only the enable value; the instance parseContent reuses the static
     * one.
     */
    public static class HI_P2P_IPCRF_ENABLE {
        public int u32Enable;  ///< IPCRF_ENABLE

        public static byte[] parseContent(int u32Enable) {
            byte[] temp = new byte[4];
            byte[] temp1;
            temp1 = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp1, 0, temp, 0, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Enable);
        }

        public HI_P2P_IPCRF_ENABLE(byte[] data) {

            if (data.length >= 4) {
                // Uses the single-argument Packet.byteArrayToInt_Little, unlike the offset form
                // used elsewhere in this file.
                this.u32Enable = Packet.byteArrayToInt_Little(data);
            }
        }
    }

    /**
     * Builds 16 bytes: channel, enable and state at 0, 4 and 8, with reserved bytes 12 to 15 zero;
     * replies need only the first 12.
     */
    public static class HI_P2P_INPUT_ALARM_INFO {
        public int u32Chn;
        public int u32Enable;        ////0:禁用  1:启用
        public int u32State;        ////0低告警 1 高告警 前端摄像机
        public byte[] sReserved = new byte[4];

        public static byte[] parseContent(int chn, int enable, int state) {
            byte[] temp = new byte[16];
            byte[] temp1 = Packet.intToByteArray_Little(chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp1 = Packet.intToByteArray_Little(enable);
            System.arraycopy(temp1, 0, temp, 4, 4);
            temp1 = Packet.intToByteArray_Little(state);
            System.arraycopy(temp1, 0, temp, 8, 4);
            return temp;
        }

        public HI_P2P_INPUT_ALARM_INFO(byte[] data) {
            if (data.length >= 12) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32Enable = Packet.byteArrayToInt_Little(data, 4);
                this.u32State = Packet.byteArrayToInt_Little(data, 8);
            }
        }
    }

    /**
     * Header of a recorded-file data block: flag at 0, size at 4 and the end-of-file byte at 8, 9
     * meaningful bytes in all.
     */
    public static class HI_P2P_REC_FILE_STREAM_HEAD {

        public int u32Flag;
        public int u32Size;
        public byte sFileFlag; // 文件传输结束标识 1正常结束    0异常结束
        public byte[] sReserved = new byte[3];

        public HI_P2P_REC_FILE_STREAM_HEAD(){
        }

        public HI_P2P_REC_FILE_STREAM_HEAD(byte[] data) {

            if (data.length >= 9) {
                this.u32Flag = Packet.byteArrayToInt_Little(data, 0);
                this.u32Size = Packet.byteArrayToInt_Little(data, 4);
                this.sFileFlag = data[8];
            }
        }
        /**
         * Refills an existing header with the same reads and guard as the array constructor, so
         * one instance can be reused for each header received; a short array leaves the previous
         * values in place.
         */
        public void setData(byte[] data) {
            if (data.length >= 9) {
                this.u32Flag = Packet.byteArrayToInt_Little(data, 0);
                this.u32Size = Packet.byteArrayToInt_Little(data, 4);
                this.sFileFlag = data[8];
            }
        }
    }

    /**
     * Holder only: the package-private fields are not filled by any method here, and sData starts
     * as an empty array.
     */
    public static class HI_P2P_REC_UPLOAD_DATA {
        HI_P2P_REC_FILE_STREAM_HEAD   sHead;       ///< 数据帧头信息
        byte[]  sData = new byte[0];					   ///< 数据帧内容
    }

    /**
     * Request of 8 bytes with the channel at 0 and 4 zero bytes after it.
     */
    public static class HI_P2P_STOP_REC_UPLOAD_REQ {
        int u32Chn;			//通道号
        byte[] sReserved = new byte[4];

        public static byte[] parseContent(int u32Chn) {
            byte[] temp = new byte[8];
            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            return temp;
        }
    }

    public static class HI_P2P_START_REC_UPLOAD_REQ_EXT {
        byte[] sReserved = new byte[4];
        int u32Chn = 0;    //通道号
        STimeDay sStartTime = null;        // 开始时间
        int eFlag = 0;

        /**
         * Only the start time and flag are set; u32Chn keeps its initial 0 unless code in this
         * package assigns it.
         */
        public HI_P2P_START_REC_UPLOAD_REQ_EXT(STimeDay sStartTime, int eFlag) {
            this.sStartTime = sStartTime;
            this.eFlag = eFlag;
        }

        /**
         * Builds 20 bytes: channel at 0, the 8-byte start time at 4, the flag at 12, bytes 16 to
         * 19 zero. sStartTime must be non-null because its parseContent is called directly.
         */
        public byte[] parseContent() {
            byte[] temp = new byte[20];
            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp1 = sStartTime.parseContent();
            System.arraycopy(temp1, 0, temp, 4, 8);
            temp1 = Packet.intToByteArray_Little(eFlag);
            System.arraycopy(temp1, 0, temp, 12, 4);
            return temp;
        }
    }

    /**
     * Reply of 14 bytes: file size int at 0, width and height as 2-byte values at 4 and 6, then
     * six single bytes from 8 to 13.
     */
    public static class HI_P2P_START_REC_UPLOAD_RESP_EXT {
        public int u32FileSize;    // 文件大小,单位字节
        public short u16VideoWidth;    //视频分辨率
        public short u16VideoHeight;    //视频分辨率
        public byte u8AudioType;        // 音频格式HI_S_AudioHeader
        public byte u8Sample;        // 音频采样
        public byte u8Bit;            // 音频Bit
        public byte u8Channel;        // 音频通道数
        public byte u8FileType;    //1:target NVR
        public byte videotype;    //1:hevc 2:h264
        public byte[] sReserved = new byte[2];

        public HI_P2P_START_REC_UPLOAD_RESP_EXT(byte[] data) {
            if (data.length >= 14) {
                this.u32FileSize = Packet.byteArrayToInt_Little(data, 0);
                this.u16VideoWidth = Packet.byteArrayToShort_Little(data, 4);
                this.u16VideoHeight = Packet.byteArrayToShort_Little(data, 6);
                this.u8AudioType = data[8];
                this.u8Sample = data[9];
                this.u8Bit = data[10];
                this.u8Channel = data[11];
                this.u8FileType = data[12];
                this.videotype = data[13];
            }
        }
    }

    /**
     * Channel int at offset 0 and one file-length byte at offset 4, sent in an 11-byte payload
     * whose remaining bytes stay zero.
     */
    public static class HI_P2P_ALARM_REC_LEN_INFO {
        public int u32Chn;		//通道号
        public byte u8FileLen;
        public byte[] sReserved = new byte[3];

        public HI_P2P_ALARM_REC_LEN_INFO(byte[] data) {
            if (data.length >= 5) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u8FileLen = data[4];
            }
        }

        public byte[] parseContent() {
            byte[] temp = new byte[11];
            byte[] temp1 = Packet.intToByteArray_Little(this.u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp[4] = this.u8FileLen;
            return temp;
        }

        /**
         * Masks the int to its low 8 bits before storing, so 300 is sent as 300 & 0xff = 44.
         */
        public static byte[] parseContent(int u32Chn, int u8FileLen) {
            byte[] temp = new byte[11];
            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            System.arraycopy(temp1, 0, temp, 0, 4);
            temp[4] = (byte) (u8FileLen & 0xff);
            return temp;
        }
    }

    /**
     * Two 28-byte HI_P2P_S_VIDEO_PARAM blocks back to back, current settings at 0 and requested
     * settings at 28, 56 bytes in all.
     */
    public static class HI_LIVE_VIDEO_PARAM {
        public HI_P2P_S_VIDEO_PARAM video_curr;
        public HI_P2P_S_VIDEO_PARAM video_set;

        public static byte[] parseContent(HI_P2P_S_VIDEO_PARAM video_curr, HI_P2P_S_VIDEO_PARAM video_set) {
            byte[] temp = new byte[56];
            byte[] temp1 = video_curr.parseContent();
            byte[] temp2 = video_set.parseContent();
            System.arraycopy(temp1, 0, temp, 0, 28);
            System.arraycopy(temp2, 0, temp, 28, 28);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.video_curr, this.video_set);
        }

        /**
         * A reply under 56 bytes leaves both references null, so check them before calling
         * parseContent, which dereferences both.
         */
        public HI_LIVE_VIDEO_PARAM(byte[] data) {
            if (data.length >= 56) {
                this.video_curr = new HI_P2P_S_VIDEO_PARAM(data, 0);
                this.video_set = new HI_P2P_S_VIDEO_PARAM(data, 28);
            }
        }

        public HI_LIVE_VIDEO_PARAM(HI_P2P_S_VIDEO_PARAM video_curr,
                                   HI_P2P_S_VIDEO_PARAM video_set) {
            this.video_curr = video_curr;
            this.video_set = video_set;
        }
    }

    public static class HI_S_VideoHeader {
        public int u32Width;                  ///< 视频宽度
        public int u32Height;				  ///< 视频高度

        /**
         * Reads width and height from offset and offset + 4 only when the array reaches offset +
         * 8; otherwise both stay 0.
         */
        public HI_S_VideoHeader(byte[] data, int offset) {
            if (data.length >= offset + 8) {
                this.u32Width = Packet.byteArrayToInt_Little(data, offset + 0);
                this.u32Height = Packet.byteArrayToInt_Little(data, offset + 4);
            }
        }

        public static byte[] parseContent(int u32Width, int u32Height) {
            byte[] temp = new byte[8];
            byte[] temp1 = Packet.intToByteArray_Little(u32Width);
            byte[] temp2 = Packet.intToByteArray_Little(u32Height);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Width, this.u32Height);
        }

    }

    /**
     * 音频帧数据头
     */
    public static class HI_S_AudioHeader {
        public int u32Format;          ///< 音频压缩格式

        public HI_S_AudioHeader(byte[] data, int offset) {
            if (data.length >= offset + 4) {
                this.u32Format = Packet.byteArrayToInt_Little(data, offset + 0);
            }
        }

        public static byte[] parseContent(int u32Format) {
            byte[] temp = new byte[4];
            byte[] temp1 = Packet.intToByteArray_Little(u32Format);
            System.arraycopy(temp1, 0, temp, 0, 4);
            return temp;
        }

        public byte[] parseContent() {
            return parseContent(this.u32Format);
        }
    }

    /**
     * 系统头
     */
    public static class HI_S_SysHeader {
        /**
         * System header of 16 bytes: flag at 0, the 8-byte video header at 4 and the 4-byte audio
         * header at 12.
         */
        public int u32SysFlag;           ///< 系统头标记
        public HI_S_VideoHeader struVHeader;      ///< 视频帧头信息
        public HI_S_AudioHeader struAHeader;      ///< 音频帧头信息

        public static byte[] parseContent(int u32SysFlag, int u32Width, int u32Height, int u32Format) {
            byte[] temp = new byte[16];

            byte[] temp1 = Packet.intToByteArray_Little(u32SysFlag);
            byte[] temp2 = HI_S_VideoHeader.parseContent(u32Width, u32Height);
            byte[] temp3 = HI_S_AudioHeader.parseContent(u32Format);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 8);
            System.arraycopy(temp3, 0, temp, 12, 4);
            return temp;

        }

        /**
         * Reads width, height and format through both sub-headers, which the array constructor
         * always creates, so they are non-null for objects built that way.
         */
        public byte[] parseContent() {
            return parseContent(this.u32SysFlag, this.struVHeader.u32Width, this.struVHeader.u32Height, this.struAHeader.u32Format);
        }

        /**
         * The sub-headers are built even when the flag guard fails; each applies its own length
         * check, so a short array gives zero-valued headers instead of nulls.
         */
        public HI_S_SysHeader(byte[] data, int offset) {

            if (data.length >= offset + 16) {
                this.u32SysFlag = Packet.byteArrayToInt_Little(data, offset + 0);
            }
            this.struVHeader = new HI_S_VideoHeader(data, offset + 4);
            this.struAHeader = new HI_S_AudioHeader(data, offset + 12);
        }
    }

    /**
     * Payload of 12 bytes: channel, state, then 4 reserved zero bytes; replies need only the first
     * 8. The _EXT class below uses the identical layout.
     */
    public static class HI_P2P_WHITE_LIGHT_INFO {
        public int u32Chn;		/* 通道号 */
        public int u32State;   //0:禁用  1:启用
        public byte[] sReserved = new byte[4];

        public HI_P2P_WHITE_LIGHT_INFO(byte[] data) {
            if (data.length >= 8) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32State = Packet.byteArrayToInt_Little(data, 4);
            }
        }

        public static byte[] parseContent(int u32Chn, int u32State) {
            byte[] temp = new byte[12];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32State);

            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            return temp;
        }


    }

    public static class HI_P2P_WHITE_LIGHT_INFO_EXT {

        public int u32Chn;		/* 通道号 */
        public int u32State;    //0:禁用  1:启用
        public byte[] sReserved = new byte[4];

        public static byte[] parseContent(int u32Chn, int u32State) {
            byte[] temp = new byte[12];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32State);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            return temp;
        }

        public HI_P2P_WHITE_LIGHT_INFO_EXT(byte[] data) {
            if (data.length >= 8) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32State = Packet.byteArrayToInt_Little(data, 4);
            }
        }
    }

    public static class HI_P2P_PB_SETPOS_REQ {

        /**
         * Builds 20 bytes: channel at 0, position at 4, the start time from 8, a zone code at 16,
         * and bytes 17 to 19 zero. An 8-byte STimeDay is expected; a longer array reaches byte 16,
         * which the zone code written afterward replaces, and more than 12 bytes throws.
         */
        public static byte[] parseContent(int u32Chn, int u32Pos, byte[] sStartPlayTime) {
            byte[] temp = new byte[20];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32Pos);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            System.arraycopy(sStartPlayTime, 0, temp, 8, sStartPlayTime.length);

            //时区 (offset in hundredths of an hour)
            int nTimeZone = 0;
            TimeZone tz = TimeZone.getDefault();
            // getRawOffset gives milliseconds and ignores daylight time; dividing by 3600 and by
            // 10 gives hundredths of an hour, e.g. UTC+8 gives 28,800,000 / 3600 / 10 = 800.
            int defaultVal = tz.getRawOffset() / 3600 / 10;
            int remainder = defaultVal % 100;
            if (defaultVal > 0 && remainder == 0) {//东区
                // Whole-hour east zones send the hour count, so 800 gives 8.
                nTimeZone = defaultVal / 100;
            } else if (defaultVal <= 0 && remainder == 0) {//西区
                // Reached for whole-hour offsets of zero or less, which add 24: UTC itself (0)
                // gives 24 and UTC-5 (-500) gives 5 + 24 = 29.
                nTimeZone = (-defaultVal) / 100 + 24;
            } else if (defaultVal > 0 && remainder == 50) {
                // Half-hour east zones add 72: UTC+5:30 is 550, remainder 50, giving 5 + 72 = 77.
                nTimeZone = 72 + (defaultVal / 100) ;
            } else if (defaultVal <= 0 && remainder == -50) {
                // Half-hour west zones add 48: UTC-3:30 is -350, remainder -50, giving 3 + 48 =
                // 51. An offset such as UTC+5:45 (575, remainder 75) matches no branch, so
                // nTimeZone stays 0.
                nTimeZone = 48 + (-defaultVal) / 100;
            }
            temp[16] = (byte) nTimeZone;
            return temp;

        }
    }

    public static class HI_P2P_S_SET_DOWNLOAD {
        int u32Channel;		/* ! < 通道号 */
        byte[] sFileName = new byte[128];		/* ! < 文件名 */

        /**
         * Copies exactly 128 bytes of the name after the 4-byte channel, so sFileName must hold at
         * least 128 bytes; a shorter array throws rather than being padded.
         */
        public static byte[] parseContent(int u32Channel, byte[] sFileName) {
            byte[] temp = new byte[132];

            byte[] temp1 = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(sFileName, 0, temp, 4, 128);
            return temp;
        }

    }

    public static class HI_P2P_PRESET_STATUS_INFO {
        public int u32Chn;		//通道
        public int u32PresetNum;   //预置点通道
        public byte[] szPresetStatus = new byte[16];  // 布防区状态
        public byte[] sReserved = new byte[4];

        /**
         * Reads channel, preset count and the 16 status bytes from the first 24 bytes; the
         * reserved 4 are not read.
         */
        public HI_P2P_PRESET_STATUS_INFO(byte[] data) {
            if (data.length >= 24) {
                this.u32Chn = Packet.byteArrayToInt_Little(data, 0);
                this.u32PresetNum = Packet.byteArrayToInt_Little(data, 4);
                System.arraycopy(data, 8, this.szPresetStatus, 0, 16);
            }
        }

        /**
         * Builds 28 bytes with the last 4 reserved bytes zero; presetStatus must hold at least 16
         * bytes because exactly 16 are copied.
         */
        public static byte[] parseContent(int u32Chn, int u32PresetNum, byte[] presetStatus) {
            byte[] temp = new byte[28];

            byte[] temp1 = Packet.intToByteArray_Little(u32Chn);
            byte[] temp2 = Packet.intToByteArray_Little(u32PresetNum);

            System.arraycopy(temp1, 0, temp, 0, 4);
            System.arraycopy(temp2, 0, temp, 4, 4);
            System.arraycopy(presetStatus, 0, temp, 8, 16);
            return temp;
        }
    }



    /**查询该设备的UUID和CrcKey   cmdParm 0结构体为HI_P2P_GET_UUID_CRCKEY*/


    public static class HI_P2P_GET_UUID_CRCKEY {
        public byte szUID[] = new byte[32]; /* UUID 值 */
        public byte szCrcKet[] = new byte[128]; /* CrcKey 值 */
        /**
         * Reply of 160 bytes: the 32-byte id followed by the 128-byte key, copied only when both
         * fit.
         */
        public HI_P2P_GET_UUID_CRCKEY(byte[] obj){
            if (obj.length >= 32 + 128){
                System.arraycopy(obj, 0, this.szUID, 0, 32);

                System.arraycopy(obj, 32, this.szCrcKet, 0, 128);
            }
        }
    }


    public static class HI_P2P_GET_DEV_INFO_EXT {
        public byte strCableMAC[] = new byte[32];//MAC
        public byte strWifiMAC[] = new byte[32];//wifiMAC
        public byte aszSystemSoftVersion[] = new byte[64];
        public byte strHardVer[] = new byte[32];
        public byte aszSystemName[] = new byte[40];
        public byte aszSystemModel[] = new byte[40];
        public byte aszStartDate[] = new byte[40];
        public byte aszWebVersion[] = new byte[64];
        public int u32Channel;
        public int u32NetType; /*0:DHCP,1:STATIC*/
        public int sUserNum;
        public int s32SDStatus;     /* 0:No SDcard, 1:readable only, 2: Readable/Writable, 0xff: Uninit*/
        public int s32SDFreeSpace;  /* byte e.g. SD card has 1024*1024 KB space, it displays 1024*1024 KB */
        public int s32SDTotalSpace; /* byte e.g. SD card has 1024*1024 KB space, it displays 1024*1024 KB */
        public byte[] sReserved = new byte[8];

        /**
         * Offsets: channel 0, cable MAC 4, Wi-Fi MAC 36, net type 68, software version 72,
         * hardware version 136, name 168, user count 208, model 212, start date 252, SD status
         * 292, free space 296, total space 300, reserved 304 to 311. The guard requires 376 bytes
         * before any field is read.
         */
        public HI_P2P_GET_DEV_INFO_EXT(byte[] buffer){
            if (buffer.length >= 376){
                this.u32Channel = Packet.byteArrayToInt_Little(buffer, 0);

                System.arraycopy(buffer, 4, this.strCableMAC, 0, 32);

                System.arraycopy(buffer, 4+32, this.strWifiMAC, 0, 32);

                this.u32NetType = Packet.byteArrayToInt_Little(buffer, 4+32+32);

                System.arraycopy(buffer, 4+32+32+4, this.aszSystemSoftVersion, 0, 64);

                System.arraycopy(buffer, 4+32+32+4+64, this.strHardVer, 0, 32);

                System.arraycopy(buffer, 4+32+32+4+64+32, this.aszSystemName, 0, 40);

                this.sUserNum = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40);

                System.arraycopy(buffer, 4+32+32+4+64+32+40+4, this.aszSystemModel, 0, 40);

                System.arraycopy(buffer, 4+32+32+4+64+32+40+4+40, this.aszStartDate, 0, 40);

                this.s32SDStatus = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40+4+40+40);

                this.s32SDFreeSpace = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40+4+40+40+4);

                this.s32SDTotalSpace = Packet.byteArrayToInt_Little(buffer, 4+32+32+4+64+32+40+4+40+40+4+4);

                System.arraycopy(buffer, 4+32+32+4+64+32+40+4+40+40+4+4+4, this.sReserved, 0, 8);
            }
        }
    }

    public static class HI_P2P_S_INFRARED {
        public int u32Channel; /* 通道号 */   //长度4
        public int u32State; /* 0:自动,1:手动 */   //长度4
        //长度8
        public HI_P2P_S_INFRARED(byte[] obj){
            if (obj.length >= 8){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);
                this.u32State = Packet.byteArrayToInt_Little(obj, 4);
            }
        }

        public static byte[] parseContent(int u32Channel, int u32State) {
            byte[] nByteArray = new byte[8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(u32Channel);
            byte[] u32StateByte = Packet.intToByteArray_Little(u32State);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(u32StateByte, 0, nByteArray, 4,
                    4);
            return nByteArray;
        }

        /**
         * Same 8-byte layout as the static form, built from this object's fields.
         */
        public byte[] parseContent() {
            byte[] nByteArray = new byte[8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32StateByte = Packet.intToByteArray_Little(this.u32State);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(u32StateByte, 0, nByteArray, 4,
                    4);
            return nByteArray;
        }

    }

    public static class HI_P2P_EVENT {
        public int u32Channel; /* 通道号 */   //长度4
        public int u32Time;
        public int u32Event;
        public byte sType[] = new byte[16];	   //长度16
        public byte[] sReserved = new byte[16];   //长度16

        /**
         * Reads channel, time, event and the 16-byte type from the first 28 bytes; the 16 reserved
         * bytes after them are not read.
         */
        public HI_P2P_EVENT(byte[] obj){
            if (obj.length >= 4 + 4 + 4 + 16){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);
                this.u32Time = Packet.byteArrayToInt_Little(obj, 4);
                this.u32Event = Packet.byteArrayToInt_Little(obj, 8);
                System.arraycopy(obj, 12, this.sType, 0, 16);

            }
        }

    }

    public static class HI_P2P_FUNCTION {
        public byte[] s32Function = new byte[32]; /* 0:无PTZ， 1:有PTZ , 第0~31功能位表示该功能是否支持，第32~63功能位表示该功能是否开关*/

        /**
         * Copies 32 raw bytes without interpreting them; testing individual bits is left to
         * callers.
         */
        public HI_P2P_FUNCTION(byte[] obj){
            if (obj.length >= 32){
                System.arraycopy(obj, 0, this.s32Function, 0, 32);

            }
        }

    }

    /**
     * Layout of 732 bytes: channel 0, server 4, port 68, mode 72, user 76, password 204, path 460,
     * create-path 716, check 720, reserved 724 to 731.
     */
    public static class HI_P2P_S_FTP_PARAM_EXT_NEWPWD255_EXT {
        public int u32Channel; /* 通道号 */
        public byte[] strSvr = new byte[64]; /* FTP地址     Size:64 */
        public int u32Port; /* 端口 */
        public int u32Mode; /* FTP模式	0被动,1主动 */
        public byte[] strUsernm = new byte[128]; /* 用户名 */
        public byte[] strPasswd = new byte[256]; /* 密码 */
        public byte[] strFilePath = new byte[256]; /* 路径 */
        public int u32CreatePath; /* 是否自动创建路径 */
        public int u32Check;/* Bit值:0-7, 0 设置FTP参数,1 测试FTP参数,其它保留 */
        public byte[] strReserved = new byte[8];

        /**
         * Needs the full 732 bytes; a shorter reply leaves every text slot zero-filled and every
         * int 0.
         */
        public HI_P2P_S_FTP_PARAM_EXT_NEWPWD255_EXT(byte[] obj){
            if (obj.length >= 4 + 64 + 4 + 4 + 128 + 256 + 256 + 4 + 4 + 8){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);

                System.arraycopy(obj, 4, this.strSvr, 0, 64);

                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);

                this.u32Mode = Packet.byteArrayToInt_Little(obj, 4+64+4);

                System.arraycopy(obj, 4+64+4+4, this.strUsernm, 0, 128);

                System.arraycopy(obj, 4+64+4+4+128, this.strPasswd, 0, 256);

                System.arraycopy(obj, 4+64+4+4+128+256, this.strFilePath, 0, 256);

                this.u32CreatePath = Packet.byteArrayToInt_Little(obj, 4+64+4+4+128+256+256);

                this.u32Check = Packet.byteArrayToInt_Little(obj, 4+64+4+4+128+256+256+4);

                System.arraycopy(obj, 4+64+4+4+128+256+256+4+4, this.strReserved, 0, 8);

            }
        }

        /**
         * Writes every slot at its full declared width, so each array field must still have its
         * original size when this runs.
         */
        public byte[] parseContent() {
            byte[] nByteArray = new byte[4 + 64 + 4 + 4 + 128 + 256 + 256 + 4 + 4 + 8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortByte = Packet.intToByteArray_Little(this.u32Port);
            byte[] u32ModeByte = Packet.intToByteArray_Little(this.u32Mode);
            byte[] u32CreatePathByte = Packet.intToByteArray_Little(this.u32CreatePath);
            byte[] u32CheckByte = Packet.intToByteArray_Little(this.u32Check);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortByte, 0, nByteArray, 4+64,
                    4);
            System.arraycopy(u32ModeByte, 0, nByteArray, 4+64+4,
                    4);
            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4+4, 128);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+4+128, 256);

            System.arraycopy(this.strFilePath, 0, nByteArray, 4+64+4+4+128+256, 256);
            System.arraycopy(u32CreatePathByte, 0, nByteArray, 4+64+4+4+128+256+256,
                    4);
            System.arraycopy(u32CheckByte, 0, nByteArray, 4+64+4+4+128+256+256 + 4,
                    4);
            System.arraycopy(this.strReserved, 0, nByteArray, 4+64+4+4+128+256+256 + 4 + 4, 8);

            return nByteArray;
        }



        /**
         * Each setter zero-fills its slot, then copies the string's default-charset bytes cut at
         * the slot width; a value that fills the slot exactly has no trailing zero byte, and null
         * leaves the slot unchanged.
         */
        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        /**
         * The password slot in this class is 256 bytes, four times the 64 of
         * HI_P2P_S_FTP_PARAM_EXT.
         */
        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFilePath(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFilePath, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strFilePath, 0, len);
            }
        }
    }

    /**
     * Layout of 476 bytes: as the 255-password form but with 64-byte user and password slots, so
     * offsets are channel 0, server 4, port 68, mode 72, user 76, password 140, path 204,
     * create-path 460, check 464, reserved 468.
     */
    public static class HI_P2P_S_FTP_PARAM_EXT {
        public int u32Channel; /* 通道号 */
        public byte[] strSvr = new byte[64]; /* FTP地址     Size:64 */
        public int u32Port; /* 端口 */
        public int u32Mode; /* FTP模式	0被动,1主动 */
        public byte[] strUsernm = new byte[64]; /* 用户名 */
        public byte[] strPasswd = new byte[64]; /* 密码 */
        public byte[] strFilePath = new byte[256]; /* 路径 */
        public int u32CreatePath; /* 是否自动创建路径 */
        public int u32Check;/* Bit值:0-7, 0 设置FTP参数,1 测试FTP参数,其它保留 */
        public byte[] strReserved = new byte[8];	///< 保留: 8字节

        public HI_P2P_S_FTP_PARAM_EXT(byte[] obj){
            if (obj.length >= 4 + 64 + 4 + 4 + 64 + 64 + 256 + 4 + 4 + 8){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);

                System.arraycopy(obj, 4, this.strSvr, 0, 64);

                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);

                this.u32Mode = Packet.byteArrayToInt_Little(obj, 4+64+4);

                System.arraycopy(obj, 4+64+4+4, this.strUsernm, 0, 64);

                System.arraycopy(obj, 4+64+4+4+64, this.strPasswd, 0, 64);

                System.arraycopy(obj, 4+64+4+4+64+64, this.strFilePath, 0, 256);

                this.u32CreatePath = Packet.byteArrayToInt_Little(obj, 4+64+4+4+64+64+256);

                this.u32Check = Packet.byteArrayToInt_Little(obj, 4+64+4+4+64+64+256+4);

                System.arraycopy(obj, 4+64+4+4+64+64+256+4+4, this.strReserved, 0, 8);

            }
        }

        /**
         * Same field order as the reply constructor, so a parsed object can be changed through the
         * setters and written back unchanged elsewhere.
         */
        public byte[] parseContent() {
            byte[] nByteArray = new byte[4 + 64 + 4 + 4 + 64 + 64 + 256 + 4 + 4 + 8];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortByte = Packet.intToByteArray_Little(this.u32Port);
            byte[] u32ModeByte = Packet.intToByteArray_Little(this.u32Mode);
            byte[] u32CreatePathByte = Packet.intToByteArray_Little(this.u32CreatePath);
            byte[] u32CheckByte = Packet.intToByteArray_Little(this.u32Check);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortByte, 0, nByteArray, 4+64,
                    4);
            System.arraycopy(u32ModeByte, 0, nByteArray, 4+64+4,
                    4);
            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4+4, 64);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+4+64, 64);
            System.arraycopy(this.strFilePath, 0, nByteArray, 4+64+4+4+64+64, 256);
            System.arraycopy(u32CreatePathByte, 0, nByteArray, 4+64+4+4+64+64+256,
                    4);
            System.arraycopy(u32CheckByte, 0, nByteArray, 4+64+4+4+64+64+256 + 4,
                    4);
            System.arraycopy(this.strReserved, 0, nByteArray, 4+64+4+4+64+64+256 + 4 + 4, 8);

            return nByteArray;
        }



        /**
         * Clears the 64-byte slot and copies the default-charset bytes cut at 64; null leaves the
         * slot as it was.
         */
        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFilePath(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFilePath, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strFilePath, 0, len);
            }
        }
    }


    /**
     * Layout of 456 bytes without mode, check or reserved fields: channel 0, server 4, port 68,
     * user 72, password 136, path 200.
     */
    public static class HI_P2P_S_FTP_PARAM {
        public int u32Channel; /* 通道号 */
        public byte[] strSvr = new byte[64]; /* FTP地址     Size:64 */
        public int u32Port; /* 端口 */
        public byte[] strUsernm = new byte[64]; /* 用户名 */
        public byte[] strPasswd = new byte[64]; /* 密码 */
        public byte[] strFilePath = new byte[256]; /* 路径 */
        public HI_P2P_S_FTP_PARAM(byte[] obj){
            if (obj.length >= 4  + 64 + 4 +64 + 64 + 256){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);


                System.arraycopy(obj, 4, this.strSvr, 0, 64);

                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);


                System.arraycopy(obj, 4+64+4, this.strUsernm, 0, 64);


                System.arraycopy(obj, 4+64+4+64, this.strPasswd, 0, 64);


                System.arraycopy(obj, 4+64+4+64+64, this.strFilePath, 0, 256);

            }
        }

        /**
         * Writes the six fields in the same order the constructor reads them, so the output is
         * also 456 bytes.
         */
        public byte[] parseContent() {
            byte[] nByteArray = new byte[4  + 64 + 4 +64 + 64 + 256];
            byte[] u32ChannelByte = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortByte = Packet.intToByteArray_Little(this.u32Port);

            System.arraycopy(u32ChannelByte, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortByte, 0, nByteArray, 4+64,
                    4);

            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4, 64);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+64, 64);
            System.arraycopy(this.strFilePath, 0, nByteArray, 4+64+4+64+64, 256);

            return nByteArray;
        }

        /**
         * Setters zero-fill the slot first, so a shorter new value does not leave bytes of the old
         * one behind.
         */
        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFilePath(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFilePath, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strFilePath, 0, len);
            }
        }
    }


    /**
     * Payload of 988 bytes: the 976-byte parameter block at 0, the check int at 976, then 8
     * reserved bytes that stay zero.
     */
    public static class HI_P2P_S_EMAIL_PARAM_EXT_NEWPWD255_EXT {
        public HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT email_param;
        public int u32Check; /* Bit值:0-7, 0 设置邮箱参数,1 测试邮箱参数,3 发送邮箱,其它保留 */
        byte strReserved[] = new byte[8];

        /**
         * The fields of this class are not used; param must be non-null, and its parseContent
         * output must be at least 976 bytes, which HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT.parseContent
         * gives.
         */
        public static byte[] parseContent(HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT param, int u32Check){
            byte[] nByteArray = new byte[988];
            byte[] paramBytes = param.parseContent();
            byte[] u32CheckByte = Packet.intToByteArray_Little(u32Check);

            System.arraycopy(paramBytes, 0, nByteArray, 0,
                    976);
            System.arraycopy(u32CheckByte, 0, nByteArray, 976,
                    4);

            return nByteArray;
        }


    }

    /**
     * Layout of 976 bytes: channel 0, server 4, port 68, auth 72, login type 76, user 80, password
     * 208, sender 464, three recipients at 528, 592 and 656, subject 720, text 848.
     */
    public static class HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT {
        public int u32Channel;
        public byte[] strSvr = new byte[64]; /* eMail地址 */
        public int u32Port; /* 端口 */
        public int u32Auth; /* 认证 */
        public int u32LoginType;
        public byte[] strUsernm = new byte[128]; /* 用户名 */
        public byte[] strPasswd = new byte[256]; /* 密码 */
        public byte[] strFrom = new byte[64]; /* 发送者 */
        public byte[][] strTo = new byte[3][64];
        public byte[] strSubject = new byte[128]; /* 主题 */
        public byte[] strText = new byte[128]; /* 内容 */


        public HI_P2P_S_EMAIL_PARAM_NEWPWD255_EXT(byte[] obj){
            // Needs the full 976 bytes; a shorter reply leaves all slots zero-filled.
            if (obj.length >= 4 +64+4+4+4  +128+256+64+64*3+128+128){
                this.u32Channel = Packet.byteArrayToInt_Little(obj, 0);
                System.arraycopy(obj, 4, this.strSvr, 0, 64);
                this.u32Port = Packet.byteArrayToInt_Little(obj, 4+64);
                this.u32Auth = Packet.byteArrayToInt_Little(obj, 4+64+4);
                this.u32LoginType = Packet.byteArrayToInt_Little(obj, 4+64+4+4);
                System.arraycopy(obj, 4+64+4+4+4, this.strUsernm, 0, 128);
                System.arraycopy(obj, 4+64+4+4+4+128, this.strPasswd, 0, 256);
                System.arraycopy(obj, 4+64+4+4+4+128+256, this.strFrom, 0, 64);

                int start = 4+64+4+4+4+128+256+64;
                int len = 64;
                // Recipients are three consecutive 64-byte slots; the loop leaves start at 720,
                // where the subject begins.
                for(int i=0;i<3;i++){
                    System.arraycopy(obj, start, this.strTo[i], 0, len);
                    start += len;
                }

                System.arraycopy(obj, start, this.strSubject, 0, 128);
                System.arraycopy(obj, start+128, this.strText, 0, 128);

            }
        }

        public byte[] parseContent() {
            byte[] nByteArray = new byte[4 +64+4+4+4  +128+256+64+64*3+128+128];
            byte[] u32ChannelBytes = Packet.intToByteArray_Little(this.u32Channel);
            byte[] u32PortBytes = Packet.intToByteArray_Little(this.u32Port);
            byte[] u32AuthBytes = Packet.intToByteArray_Little(this.u32Auth);
            byte[] u32LoginTypeBytes = Packet.intToByteArray_Little(this.u32LoginType);

            System.arraycopy(u32ChannelBytes, 0, nByteArray, 0,
                    4);
            System.arraycopy(this.strSvr, 0, nByteArray, 4, 64);
            System.arraycopy(u32PortBytes, 0, nByteArray, 4+64,
                    4);
            System.arraycopy(u32AuthBytes, 0, nByteArray, 4+64+4,
                    4);
            System.arraycopy(u32LoginTypeBytes, 0, nByteArray, 4+64+4+4,
                    4);
            System.arraycopy(this.strUsernm, 0, nByteArray, 4+64+4+4+4, 128);
            System.arraycopy(this.strPasswd, 0, nByteArray, 4+64+4+4+4+128, 256);
            System.arraycopy(this.strFrom, 0, nByteArray, 4+64+4+4+4+128+256, 64);

            // Same recipient loop as the reader, ending at 720 so subject and text follow at 720
            // and 848.
            int start = 4+64+4+4+4+128+256+64;
            int len = 64;
            for(int i=0;i<3;i++){
                System.arraycopy(this.strTo[i], 0, nByteArray, start, len);
                start += len;
            }

            System.arraycopy(this.strSubject, 0, nByteArray, start, 128);
            System.arraycopy(this.strText, 0, nByteArray, start+128, this.strText.length);

            int end = start+128+128;

            return nByteArray;
        }



        public void setStrSvr(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSvr, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strSvr, 0, len);
            }
        }



        /**
         * The user slot in this class is 128 bytes and the password slot 256, so the cut-off
         * lengths differ from HI_P2P_S_EMAIL_PARAM.
         */
        public void setStrUsernm(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strUsernm, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strUsernm, 0, len);
            }
        }


        public void setStrPasswd(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strPasswd, (byte) 0);
                int len = byteInfo.length <= 256 ? byteInfo.length : 256;
                System.arraycopy(byteInfo, 0, this.strPasswd, 0, len);
            }
        }


        public void setStrFrom(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strFrom, (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strFrom, 0, len);
            }
        }



        /**
         * Only the first recipient slot is replaced; the other two keep what the reply held, or
         * zeros for fields never read.
         */
        public void setStrTo(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strTo[0], (byte) 0);
                int len = byteInfo.length <= 64 ? byteInfo.length : 64;
                System.arraycopy(byteInfo, 0, this.strTo[0], 0, len);
            }
        }


        public void setStrSubject(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strSubject, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strSubject, 0, len);
            }
        }



        public void setStrText(String info) {
            if (info != null) {
                byte[] byteInfo = info.getBytes();
                Arrays.fill(this.strText, (byte) 0);
                int len = byteInfo.length <= 128 ? byteInfo.length : 128;
                System.arraycopy(byteInfo, 0, this.strText, 0, len);
            }
        }
    }

    /**
     * Payload of 860 bytes: the 848-byte parameter block, the check int at 848, then 8 reserved
     * zero bytes.
     */
    public static class HI_P2P_S_EMAIL_PARAM_EXT {
        public HI_P2P_S_EMAIL_PARAM email_param;
        public int u32Check; /* Bit值:0-7, 0 设置邮箱参数,1 测试邮箱参数,3 发送邮箱,其它保留 */
        byte strReserved[] = new byte[8];

        /**
         * param must be non-null; its parseContent returns exactly 848 bytes, the length copied
         * here.
         */
        public static byte[] parseContent(HI_P2P_S_EMAIL_PARAM param, int u32Check){
            byte[] nByteArray = new byte[848+4+8];
            byte[] paramBytes = param.parseContent();
            byte[] u32CheckByte = Packet.intToByteArray_Little(u32Check);

            System.arraycopy(paramBytes, 0, nByteArray, 0,
                    848);
            System.arraycopy(u32CheckByte, 0, nByteArray, 848,
                    4);

            return nByteArray;
        }


    }


    /**
     * Layout of 347 bytes: the type int at 0, then seven 49-byte day records from offset 4 (4, 53,
     * 102 and so on).
     */
    public static class HI_P2P_QUANTUM_TIME {
        public int u32QtType;		// 定时布防类型
        public byte[][] sDayData = new byte[7][49];		// 一周7天布防时间配置
        
        public HI_P2P_QUANTUM_TIME(byte[] data) {
            if (data.length >= 347) {
                u32QtType = Packet.byteArrayToInt_Little(data, 0);

                int position = 4;
                for (int i = 0; i < 7; i++) {
                    System.arraycopy(data, position, sDayData[i], 0, 49);
                    position += 49;
                }
            }
        }

        /**
         * Writes the type and the seven day records in the same order the constructor reads them;
         * each sDayData row must still hold 49 bytes.
         */
        public byte[] parseContent() {
            int len = 4 + 7*49;
            byte[] data = new byte[len];

            byte[] temp = Packet.intToByteArray_Little(u32QtType);
            System.arraycopy(temp, 0, data, 0, 4);

            int position = 4;
            for (int i = 0; i < 7; i++) {
                System.arraycopy(sDayData[i], 0, data, position, 49);
                position += 49;
            }
            return data;
        }
    }

    public static class HI_P2P_SNAP_ALARM {
        public int u32Channel;     // 具体哪个通道
        public int u32Enable;      // 使能
        public int u32Chn;         // 抓拍到哪个通道
        public int u32Number;      // 抓拍张数
        public int u32Interval;    // 间隔
        public byte[] sReserved = new byte[8];       // 预留字段

        /**
         * Reads the five ints from the first 20 bytes; the 8 reserved bytes are not read.
         */
        public HI_P2P_SNAP_ALARM(byte[] data) {
            if (data.length >= 20) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Enable = Packet.byteArrayToInt_Little(data, 4);
                u32Chn = Packet.byteArrayToInt_Little(data, 8);
                u32Number = Packet.byteArrayToInt_Little(data, 12);
                u32Interval = Packet.byteArrayToInt_Little(data, 16);
            }
        }

        /**
         * Both parseContent forms write the five ints into a 28-byte buffer, and bytes 20 to 27,
         * the reserved field, stay zero.
         */
        public static byte[] parseContent(int u32Channel, int u32Enable, int u32Chn, int u32Number, int u32Interval) {
            byte[] data = new byte[4*7];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32Chn = Packet.intToByteArray_Little(u32Chn);
            byte[] tmp_u32Number = Packet.intToByteArray_Little(u32Number);
            byte[] tmp_u32Interval = Packet.intToByteArray_Little(u32Interval);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32Chn, 0, data, 8, 4);
            System.arraycopy(tmp_u32Number, 0, data, 12, 4);
            System.arraycopy(tmp_u32Interval, 0, data, 16, 4);

            return data;
        }

        public byte[] parseContent() {
            byte[] data = new byte[4*7];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32Chn = Packet.intToByteArray_Little(u32Chn);
            byte[] tmp_u32Number = Packet.intToByteArray_Little(u32Number);
            byte[] tmp_u32Interval = Packet.intToByteArray_Little(u32Interval);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32Chn, 0, data, 8, 4);
            System.arraycopy(tmp_u32Number, 0, data, 12, 4);
            System.arraycopy(tmp_u32Interval, 0, data, 16, 4);

            return data;
        }
    }
    
    public static class HI_P2P_S_REC_AUTO_PARAM {
        public int u32Channel;     // 组号
        public int u32Enable;      // 使能
        public int u32FileLen;     // 录像文件长度
        public int u32Stream;      // 码流

        /**
         * Request of 16 bytes: channel, enable, file length and stream in the order the
         * constructor reads them.
         */
        public byte[] parseContent() {
            byte[] data = new byte[4*4];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32FileLen = Packet.intToByteArray_Little(u32FileLen);
            byte[] tmp_u32Stream = Packet.intToByteArray_Little(u32Stream);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32FileLen, 0, data, 8, 4);
            System.arraycopy(tmp_u32Stream, 0, data, 12, 4);

            return data;
        }

        public HI_P2P_S_REC_AUTO_PARAM(byte[] data) {
            if (data.length >= 16) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Enable = Packet.byteArrayToInt_Little(data, 4);
                u32FileLen = Packet.byteArrayToInt_Little(data, 8);
                u32Stream = Packet.byteArrayToInt_Little(data, 12);
            }
        }
    }
    
    public static class HI_P2P_CODING_PARAM {
        public int u32Channel;          // 通道号
        public int u32Frequency;        // P帧间隔
        public int u32Profile;          // 视频质量
        byte[] sReserved = new byte[8];                     // 预留字段

        /**
         * Reads the three ints from the first 12 bytes.
         */
        public HI_P2P_CODING_PARAM(byte[] data) {
            if (data.length >= 12) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Frequency = Packet.byteArrayToInt_Little(data, 4);
                u32Profile = Packet.byteArrayToInt_Little(data, 8);
            }

        }

        /**
         * Builds 20 bytes: the three ints at 0, 4 and 8, then the 8 reserved bytes left zero.
         */
        public static byte[] parseContent(int u32Channel, int u32Frequency, int u32Profile) {
            byte[] data = new byte[4*5];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Frequency = Packet.intToByteArray_Little(u32Frequency);
            byte[] tmp_u32Profile = Packet.intToByteArray_Little(u32Profile);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Frequency, 0, data, 4, 4);
            System.arraycopy(tmp_u32Profile, 0, data, 8, 4);

            return data;
        }
    }
    

    public static class HI_P2P_S_AUDIO_ATTR {
        public int u32Channel;		// 组号
        public int u32Enable;		// 是否开启音频功能
        public int u32Stream;		// 码流
        public int u32AudioType;    // 音频格式
        public int u32InMode;		// 音频输入类型
        public int u32InVol;      	// 输入音量
        public int u32OutVol;     // 输出音量

        /**
         * Seven ints in 28 bytes: channel, enable, stream, audio type, input mode, input volume,
         * output volume, the same order the constructor reads.
         */
        public static byte[] parseContent(int u32Channel, int u32Enable, int u32Stream, int u32AudioType, int u32InMode,int u32InVol, int u32OutVol) {
            byte[] data = new byte[4*7];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Enable = Packet.intToByteArray_Little(u32Enable);
            byte[] tmp_u32Stream = Packet.intToByteArray_Little(u32Stream);
            byte[] tmp_u32AudioType = Packet.intToByteArray_Little(u32AudioType);
            byte[] tmp_u32InMode = Packet.intToByteArray_Little(u32InMode);
            byte[] tmp_u32InVol = Packet.intToByteArray_Little(u32InVol);
            byte[] tmp_u32OutVol = Packet.intToByteArray_Little(u32OutVol);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Enable, 0, data, 4, 4);
            System.arraycopy(tmp_u32Stream, 0, data, 8, 4);
            System.arraycopy(tmp_u32AudioType, 0, data, 12, 4);
            System.arraycopy(tmp_u32InMode, 0, data, 16, 4);
            System.arraycopy(tmp_u32InVol, 0, data, 20, 4);
            System.arraycopy(tmp_u32OutVol, 0, data, 24, 4);

            return data;
        }

        public HI_P2P_S_AUDIO_ATTR(byte[] data) {
            if (data.length >= 28) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Enable = Packet.byteArrayToInt_Little(data, 4);
                u32Stream = Packet.byteArrayToInt_Little(data, 8);
                u32AudioType = Packet.byteArrayToInt_Little(data, 12);
                u32InMode = Packet.byteArrayToInt_Little(data, 16);
                u32InVol = Packet.byteArrayToInt_Little(data, 20);
                u32OutVol = Packet.byteArrayToInt_Little(data, 24);
            }
        }
    }

    public static class HI_P2P_S_TIME_PARAM {
        public int u32Year;
        public int u32Month;
        public int u32Day;
        public int u32Hour;
        public int u32Minute;
        public int u32Second;

        /**
         * Six ints in 24 bytes, year to second; values are taken and written as given with no
         * range check, so a month of 13 is sent unchanged.
         */
        public HI_P2P_S_TIME_PARAM(byte[] data) {
            if (data.length >= 24) {
                u32Year = Packet.byteArrayToInt_Little(data, 0);
                u32Month = Packet.byteArrayToInt_Little(data, 4);
                u32Day = Packet.byteArrayToInt_Little(data, 8);
                u32Hour = Packet.byteArrayToInt_Little(data, 12);
                u32Minute = Packet.byteArrayToInt_Little(data, 16);
                u32Second = Packet.byteArrayToInt_Little(data, 20);
            }
        }

        public HI_P2P_S_TIME_PARAM(int u32Year, int u32Month, int u32Day, int u32Hour, int u32Minute, int u32Second) {
            this.u32Year = u32Year;
            this.u32Month = u32Month;
            this.u32Day = u32Day;
            this.u32Hour = u32Hour;
            this.u32Minute = u32Minute;
            this.u32Second = u32Second;
        }

        public static byte[] parseContent(int u32Year, int u32Month, int u32Day, int u32Hour, int u32Minute, int u32Second) {
            byte[] data = new byte[4*6];

            byte[] tmp_u32Year = Packet.intToByteArray_Little(u32Year);
            byte[] tmp_u32Month = Packet.intToByteArray_Little(u32Month);
            byte[] tmp_u32Day = Packet.intToByteArray_Little(u32Day);
            byte[] tmp_u32Hour = Packet.intToByteArray_Little(u32Hour);
            byte[] tmp_u32Minute = Packet.intToByteArray_Little(u32Minute);
            byte[] tmp_u32Second = Packet.intToByteArray_Little(u32Second);

            System.arraycopy(tmp_u32Year, 0, data, 0, 4);
            System.arraycopy(tmp_u32Month, 0, data, 4, 4);
            System.arraycopy(tmp_u32Day, 0, data, 8, 4);
            System.arraycopy(tmp_u32Hour, 0, data, 12, 4);
            System.arraycopy(tmp_u32Minute, 0, data, 16, 4);
            System.arraycopy(tmp_u32Second, 0, data, 20, 4);

            return data;
        }
    }
    
    public static class HI_P2P_S_TIME_ZONE_EXT {
        public byte[] sTimeZone = new byte[32];     // 时区名称
        public int u32DstMode;     // 夏时制模式

        /**
         * Reads a 32-byte zone name at 0 and the DST mode at 32, so 36 bytes are needed.
         */
        public HI_P2P_S_TIME_ZONE_EXT(byte[] data) {
            if (data.length >= 36) {
                System.arraycopy(data, 0, sTimeZone, 0, 32);
                u32DstMode = Packet.byteArrayToInt_Little(data, 32);
            }
        }

        /**
         * Builds 40 bytes: the name zero-padded in 0 to 31, the mode at 32, bytes 36 to 39 zero. A
         * name longer than 32 bytes gives null.
         */
        public static byte[] parseContent(byte[] sTimeZone, int u32DstMode) {
            if (sTimeZone.length > 32) return null;
            byte[] data = new byte[40];

            byte[] tmp_u32DstMode = Packet.intToByteArray_Little(u32DstMode);

            System.arraycopy(sTimeZone, 0, data, 0, sTimeZone.length);
            System.arraycopy(tmp_u32DstMode, 0, data, 32, 4);

            return data;
        }
    }

    public static class HI_P2P_S_TIME_ZONE {
        public int u32Channel;
        public int s32TimeZone;
        public int u32DstMode;

        /**
         * Reply of 12 bytes: channel, signed zone value and DST mode as consecutive ints.
         */
        public HI_P2P_S_TIME_ZONE(byte[] data) {
            if (data.length >= 12) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                s32TimeZone = Packet.byteArrayToInt_Little(data, 4);
                u32DstMode = Packet.byteArrayToInt_Little(data, 8);
            }
        }

        public static byte[] parseContent(int u32Channel, int s32TimeZone, int u32DstMode) {
            byte[] data = new byte[12];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_s32TimeZone = Packet.intToByteArray_Little(s32TimeZone);
            byte[] tmp_u32DstMode = Packet.intToByteArray_Little(u32DstMode);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_s32TimeZone, 0, data, 4, 4);
            System.arraycopy(tmp_u32DstMode, 0, data, 8, 4);

            return data;
        }
    }

    public static class HI_P2P_S_VENDOR {
        public byte[] strVendor = new byte[32];
        public byte[] strProduct = new byte[32];

        /**
         * Reply of 64 bytes: two 32-byte text slots, vendor then product.
         */
        public HI_P2P_S_VENDOR(byte[] data) {
            if (data.length >= 64) {
                System.arraycopy(data, 0, strVendor, 0, 32);
                System.arraycopy(data, 32, strProduct, 0, 32);
            }
        }
    }

    public static class HI_P2P_S_SD_INFO {
        public int u32Channel;     // 第几个卡
        public int u32Status;     // sd卡状态
        public int u32Space;     // sd卡总容量
        public int u32LeftSpace; // sd卡剩余空间

        /**
         * Reply of 16 bytes: card number, status, total space and free space as consecutive ints.
         */
        public HI_P2P_S_SD_INFO(byte[] data) {
            if (data.length >= 16) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Status = Packet.byteArrayToInt_Little(data, 4);
                u32Space = Packet.byteArrayToInt_Little(data, 8);
                u32LeftSpace = Packet.byteArrayToInt_Little(data, 12);
            }
        }
    }

    public static class HI_P2P_S_NET_PARAM {
        public int u32Channel;
        public byte[] strIPAddr = new byte[64];
        public byte[] strNetMask = new byte[64];
        public byte[] strGateWay = new byte[64];
        public byte[] strFDNSIP = new byte[64];
        public byte[] strSDNSIP = new byte[64];
        public int u32Port;
        public int u32DhcpFlag;
        public int u32DnsDynFlag;

        /**
         * Offsets: channel 0, IP 4, mask 68, gateway 132, first DNS 196, second DNS 260, port 324,
         * DHCP flag 328; 332 bytes are required, and a reply of exactly 332 leaves u32DnsDynFlag
         * at 0.
         */
        public HI_P2P_S_NET_PARAM(byte[] data) {
            if (data.length >= 332) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                System.arraycopy(data, 4, strIPAddr, 0, 64);
                System.arraycopy(data, 68, strNetMask, 0, 64);
                System.arraycopy(data, 132, strGateWay, 0, 64);
                System.arraycopy(data, 196, strFDNSIP, 0, 64);
                System.arraycopy(data, 260, strSDNSIP, 0, 64);
                u32Port = Packet.byteArrayToInt_Little(data, 324);
                u32DhcpFlag = Packet.byteArrayToInt_Little(data, 328);
                if(data.length > 332) {     // 数据较长时才带有此字段
                    u32DnsDynFlag = Packet.byteArrayToInt_Little(data, 332);
                }
            }
        }
    }

    /**
     * Layout of 848 bytes: channel 0, server 4, port 68, auth 72, login type 76, user 80, password
     * 144, sender 208, recipients 272, 336 and 400, subject 464, text 592.
     */
    public static class HI_P2P_S_EMAIL_PARAM {
        public int u32Channel;			// 组号
        public byte[] strSvr = new byte[64];					// 服务器地址
        public int u32Port;				// 服务器端口
        public int u32Auth;				// 是否认证
        public int u32LoginType;		// 登录方式
        public byte[] strUsernm = new byte[64];				// 用户名
        public byte[] strPasswd = new byte[64];				// 密码
        public byte[] strFrom = new byte[64];					// 发送用户
        public byte[][] strTo = new byte[3][64];		// 接收用户
        public byte[] strSubject = new byte[128];			// 邮件主题
        public byte[] strText = new byte[256];			// 邮件内容

        /**
         * The running position follows the same layout the writer uses, so a read object can be
         * written back with parseContent and keep every field.
         */
        public HI_P2P_S_EMAIL_PARAM(byte[] data) {
            if (data.length >= 848) {
                int position = 0;
                u32Channel = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                System.arraycopy(data, position, strSvr, 0, 64);
                position += 64;
                u32Port = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                u32Auth = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                u32LoginType = Packet.byteArrayToInt_Little(data, position);
                position += 4;
                System.arraycopy(data, position, strUsernm, 0, 64);
                position += 64;
                System.arraycopy(data, position, strPasswd, 0, 64);
                position += 64;
                System.arraycopy(data, position, strFrom, 0, 64);
                position += 64;
                for (int i = 0; i < 3; i++) {
                    System.arraycopy(data, position, strTo[i], 0, 64);
                    position += 64;
                }
                System.arraycopy(data, position, strSubject, 0, 128);
                position += 128;
                System.arraycopy(data, position, strText, 0, 256);
            }
        }

        /**
         * 842 + 6 = 848 bytes, the same size the constructor requires.
         */
        public byte[] parseContent() {
            byte[] data = new byte[842+6];
            int position = 0;

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(tmp_u32Channel, 0, data, position, 4);
            position += 4;

            System.arraycopy(strSvr, 0, data, position, 64);
            position += 64;

            byte[] tmp_u32Port = Packet.intToByteArray_Little(u32Port);
            System.arraycopy(tmp_u32Port, 0, data, position, 4);
            position += 4;

            byte[] tmp_u32Auth = Packet.intToByteArray_Little(u32Auth);
            System.arraycopy(tmp_u32Auth, 0, data, position, 4);
            position += 4;

            byte[] tmp_u32LoginType = Packet.intToByteArray_Little(u32LoginType);
            System.arraycopy(tmp_u32LoginType, 0, data, position, 4);
            position += 4;

            System.arraycopy(strUsernm, 0, data, position, 64);
            position += 64;

            System.arraycopy(strPasswd, 0, data, position, 64);
            position += 64;

            System.arraycopy(strFrom, 0, data, position, 64);
            position += 64;

            for (int i = 0; i < 3; i++) {
                System.arraycopy(strTo[i], 0, data, position, 64);
                position += 64;
            }

            System.arraycopy(strSubject, 0, data, position, 128);
            position += 128;

            System.arraycopy(strText, 0, data, position, strText.length);
            position +=  strText.length;

            return data;
        }

        /**
         * Each setter returns at once on null, then zero-fills the slot and copies the
         * default-charset bytes cut at its width.
         */
        public void setStrSvr(String strSvr) {
            if (strSvr == null) return;
            byte[] bytes = strSvr.getBytes();
            Arrays.fill(this.strSvr, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strSvr, 0, len);
        }

        public void setStrUsernm(String strUsernm) {
            if (strUsernm == null) return;
            byte[] bytes = strUsernm.getBytes();
            Arrays.fill(this.strUsernm, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strUsernm, 0, len);
        }

        public void setStrPasswd(String strPasswd) {
            if (strPasswd == null) return;
            byte[] bytes = strPasswd.getBytes();
            Arrays.fill(this.strPasswd, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strPasswd, 0, len);
        }

        public void setStrFrom(String strFrom) {
            if (strFrom == null) return;
            byte[] bytes = strFrom.getBytes();
            Arrays.fill(this.strFrom, (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strFrom, 0, len);
        }

        /**
         * Only the first of the three recipient slots is set; the others keep their current bytes.
         */
        public void setStrTo(String strTo) {
            if (strTo == null) return;
            byte[] bytes = strTo.getBytes();
            Arrays.fill(this.strTo[0], (byte) 0);
            int len = (bytes.length <= 64) ? bytes.length
                    : 64;
            System.arraycopy(bytes, 0, this.strTo[0], 0, len);
        }

        public void setStrSubject(String strSubject) {
            if (strSubject == null) return;
            byte[] bytes = strSubject.getBytes();
            Arrays.fill(this.strSubject, (byte) 0);
            int len = (bytes.length <= 128) ? bytes.length
                    : 128;
            System.arraycopy(bytes, 0, this.strSubject, 0, len);
        }

        public void setStrText(String strText) {
            if (strText == null) return;
            byte[] bytes = strText.getBytes();
            Arrays.fill(this.strText, (byte) 0);
            int len = (bytes.length <= 256) ? bytes.length
                    : 256;
            System.arraycopy(bytes, 0, this.strText, 0, len);
        }
    }
    public static class HI_P2P_S_PTZ_PRESET {
        public int u32Action;		// 预置点动作
        public int u32Number;		// 预置点号
        public int u32Channel;  // 通道号

        /**
         * Payload of 12 bytes in the order action, preset number, channel, which differs from a
         * channel-first layout used by most requests here.
         */
        public static byte[] parseContent(int u32Action, int u32Number, int u32Channel) {
            byte[] data = new byte[12];

            byte[] tmp_u32Action = Packet.intToByteArray_Little(u32Action);
            byte[] tmp_u32Number = Packet.intToByteArray_Little(u32Number);
            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);

            System.arraycopy(tmp_u32Action, 0, data, 0, 4);
            System.arraycopy(tmp_u32Number, 0, data, 4, 4);
            System.arraycopy(tmp_u32Channel, 0, data, 8, 4);

            return data;
        }
    }
    public static class HI_P2P_RESOLUTION {
        public int u32Channel;     // 具体哪个通道
        public int u32Stream;    // 主次码流
        public int u32Resolution;    // 分辨率

        /**
         * Only channel (offset 0) and resolution (offset 8) are written, where the record holds
         * them. The other 20 of the 28 bytes stay zero, so u32Stream at offset 4 is sent as 0.
         */
        public static byte[] parseContent(int u32Channel, int u32Resolution) {
            byte[] data = new byte[28];

            byte[] tmp_u32Channel = Packet.intToByteArray_Little(u32Channel);
            byte[] tmp_u32Resolution = Packet.intToByteArray_Little(u32Resolution);

            System.arraycopy(tmp_u32Channel, 0, data, 0, 4);
            System.arraycopy(tmp_u32Resolution, 0, data, 8, 4);

            return data;
        }

        /**
         * Reads all three ints from the first 12 bytes, including u32Stream, which parseContent
         * leaves at zero.
         */
        public HI_P2P_RESOLUTION(byte[] data) {
            if (data.length >= 12) {
                u32Channel = Packet.byteArrayToInt_Little(data, 0);
                u32Stream = Packet.byteArrayToInt_Little(data, 4);
                u32Resolution = Packet.byteArrayToInt_Little(data, 8);
            }
        }
    }




    public static class HI_P2P_S_DEV_INFO {
        public byte[] strCableMAC = new byte[32];
        public byte[] strWifiMAC = new byte[32];
        public byte[] strSoftVer = new byte[32];
        public byte[] strHardVer = new byte[32];
        public byte[] strDeviceName = new byte[32];
        public int u32NetType;
        public int sUserNum;
        /**
         * Offsets: cable MAC 0, Wi-Fi MAC 32, net type 64, software version 68, hardware version
         * 100, name 132, user count 164. Under 132 bytes every field keeps its default.
         */
        public HI_P2P_S_DEV_INFO(byte[] val) {
            if(val.length<32*4+4)
                return;
            System.arraycopy(val, 0, strCableMAC, 0, 32);
            System.arraycopy(val, 32, strWifiMAC, 0, 32);
            u32NetType= Packet.byteArrayToInt_Little(val,32*2);
            System.arraycopy(val, 32*2+4, strSoftVer, 0, 32);
            System.arraycopy(val, 32*3+4, strHardVer, 0, 32);
            // device name and user count only follow in longer replies
            if(val.length>32*4+4){
                System.arraycopy(val, 32*4+4, strDeviceName, 0, 32);
                sUserNum= Packet.byteArrayToInt_Little(val,32*5+4);
            }
        }
    }

    public static class HI_P2P_S_WIFI_CHECK{
        public int u32Channel;
        public int u32Check;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[32];
        public byte[] strKey = new byte[64];
        public int u32Enable;
        /**
         * Builds 112 bytes: channel 0, check 4, mode 8, encryption 9, SSID 10 to 41, key 42 to
         * 105, bytes 106 and 107 zero, enable 108. SSID and key are copied at their own length, so
         * up to 32 and 64 bytes fit with zero padding.
         */
        public static byte[] parseContent(int u32Channel,int u32Check,byte Mode,byte EncType,byte[]strSSID,byte[]strKey,int u32Enable){
            byte[] buf = new byte[112];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp= Packet.intToByteArray_Little(u32Check);
            System.arraycopy(temp,0,buf,4,4);
            buf[8]=Mode;
            buf[9]=EncType;
            System.arraycopy(strSSID,0,
                    buf,10,strSSID.length);
            System.arraycopy(strKey,0,
                    buf,42,strKey.length);
            temp= Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp,0,buf,108,4);
            return buf;
        }
    }

    public static class SWifiAp {
        public byte[] strSSID = new byte[32];
        public byte Mode;
        public byte EncType;
        public byte Signal;
        public byte Status;

        /**
         * Fixed record size of 32 + 4 = 36 bytes: the SSID slot plus four single bytes.
         */
        public static int getTotalSize() {
            return 32 + 4;
        }
        /**
         * Reads SSID from 0 to 31, then mode, encryption, signal and status at 32 to 35; fewer
         * than 36 bytes leaves every field at its default.
         */
        public SWifiAp(byte[] val) {
            if(val.length<36)
                return;
            System.arraycopy(val,0,strSSID,0,strSSID.length);
            Mode = val[32];
            EncType = val[33];
            Signal =  val[34];
            Status = val[35];
        }

        /**
         * An SSID longer than 32 bytes is not copied and the slot stays zero, while the four
         * single bytes are still stored.
         */
        public SWifiAp(byte[]strSSID,byte Mode,byte EncType,byte Signal,byte Status) {

            if(strSSID.length<=this.strSSID.length)
                System.arraycopy(strSSID, 0, this.strSSID, 0, strSSID.length);
            this.Mode = Mode;
            this.EncType = EncType;
            this.Signal =  Signal;
            this.Status = Status;
        }
    }


    public static class HI_P2P_S_WIFI_PARAM{
        public int u32Channel;
        public int u32Enable;
        public byte Mode;
        public byte EncType;
        public byte[] strSSID = new byte[32];
        public byte[] strKey = new byte[64];
        /**
         * Layout of 106 bytes: channel 0, enable 4, mode 8, encryption 9, SSID 10 to 41, key 42 to
         * 105.
         */
        public HI_P2P_S_WIFI_PARAM(byte[] val) {
            if(val.length<106)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            u32Enable= Packet.byteArrayToInt_Little(val,4);
            Mode=val[4*2];
            EncType=val[4*2+1];
            System.arraycopy(val, 4*2+2, strSSID, 0, 32);
            System.arraycopy(val, 4*2+32+2, strKey, 0, 64);
        }
        /**
         * Builds the same 106-byte layout; SSID and key are copied at their own length, so up to
         * 32 and 64 bytes fit with zero padding.
         */
        public static byte[] parseContent(int u32Channel,int u32Enable,byte Mode,byte EncType,byte[]strSSID,byte[]strKey){
            byte[] buf = new byte[2*4 + 32 + 64+2];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp= Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            buf[2*4]=Mode;
            buf[2*4+1]=EncType;
            System.arraycopy(strSSID,0,
                    buf,2*4+2,strSSID.length);
            System.arraycopy(strKey,0,
                    buf,2*4+2+32,strKey.length);
            return buf;
        }
    }

    public static class HI_P2P_S_MD_AREA {
        public int u32Area;
        public int u32Enable;
        public int u32X;
        public int u32Y;
        public int u32Width;
        public int u32Height;
        public int u32Sensi;
        /**
         * Seven ints in 28 bytes: area number, enable, x, y, width, height and sensitivity; the
         * instance form below writes the same layout.
         */
        public static byte[] parseContent(int u32Area,int u32Enable,int u32X,int u32Y,int u32Width,int u32Height,int u32Sensi){
            byte[] buf = new byte[7 * 4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Area);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32X);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Y);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Width);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Height);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Sensi);
            System.arraycopy(temp, 0, buf, 24, 4);
            return buf;
        }

        public byte[] parseContent() {
            byte[] buf = new byte[7 * 4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Area);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32X);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Y);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Width);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Height);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Sensi);
            System.arraycopy(temp, 0, buf, 24, 4);
            return buf;
        }


        /**
         * start is the byte offset of the area; the guard checks only that the whole array has 28
         * bytes, which the 32-byte HI_P2P_S_MD_PARAM reply read at start 4 satisfies.
         */
        public HI_P2P_S_MD_AREA(byte[] val, int start) {
            if(val.length<4*7)
                return;
            u32Area= Packet.byteArrayToInt_Little(val,start+0);
            u32Enable= Packet.byteArrayToInt_Little(val,start+4);
            u32X= Packet.byteArrayToInt_Little(val,start+8);
            u32Y= Packet.byteArrayToInt_Little(val,start+12);
            u32Width= Packet.byteArrayToInt_Little(val,start+16);
            u32Height= Packet.byteArrayToInt_Little(val,start+20);
            u32Sensi= Packet.byteArrayToInt_Little(val,start+24);
        }
        public HI_P2P_S_MD_AREA(int u32Area, int u32Enable, int u32X, int u32Y, int u32Width, int u32Height, int u32Sensi) {
            this.u32Area= u32Area;
            this.u32Enable=u32Enable;
            this.u32X=u32X;
            this.u32Y=u32Y;
            this.u32Width=u32Width;
            this.u32Height=u32Height;
            this.u32Sensi=u32Sensi;
        }
    }


    public static class HI_P2P_S_ALM_PARAM{
        public int channel;
        public int enable;
        public int sensi;
        public int conti;
        /**
         * Reply of 16 bytes: channel, enable, sensitivity and the fourth int, in that order.
         */
        public HI_P2P_S_ALM_PARAM(byte[] val) {
            if(val.length<16)
                return;
            channel= Packet.byteArrayToInt_Little(val,0);
            enable= Packet.byteArrayToInt_Little(val,4);
            sensi= Packet.byteArrayToInt_Little(val,8);
            conti= Packet.byteArrayToInt_Little(val,12);
        }

        public byte[] parseContent() {
            byte[] buf = new byte[4*4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(sensi);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(conti);
            System.arraycopy(temp, 0, buf, 12, 4);
            return buf;
        }

        public static byte[]parseContent(int channel,int enable,int sensi,int conti){

            byte[] buf = new byte[4*4];
            byte[] temp;
            temp = Packet.intToByteArray_Little(channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(enable);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(sensi);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(conti);
            System.arraycopy(temp, 0, buf, 12, 4);
            return buf;

        }
    }

    public static class HI_P2P_S_MD_PARAM {
        public int u32Channel;
        public HI_P2P_S_MD_AREA struArea;
        /**
         * Builds 32 bytes: channel at 0 and the 28-byte area at 4; struArea must be non-null.
         */
        public static byte[]parseContent(int u32Chan,HI_P2P_S_MD_AREA struArea){
            byte[] buf = new byte[32];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Chan);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = struArea.parseContent();
            System.arraycopy(temp, 0, buf, 4, temp.length);
            return buf;
        }

        public byte[] parseContent(){
            byte[] buf = new byte[32];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = struArea.parseContent();
            System.arraycopy(temp, 0, buf, 4, temp.length);
            return buf;
        }

        public HI_P2P_S_MD_PARAM(byte[] val) {
            // A reply under 32 bytes returns early and leaves struArea null, so the instance
            // parseContent would then throw.
            if(val.length<32)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            struArea =new HI_P2P_S_MD_AREA(val,4);
        }
        public HI_P2P_S_MD_PARAM(int u32Channel,HI_P2P_S_MD_AREA struArea) {
            this.u32Channel=u32Channel;
            this.struArea=struArea;
        }
    }


    public static class HI_P2P_S_ALARM_PARAM {
        public int            u32Channel;
        public int            u32EmailSnap;
        public int            u32SDSnap;
        public int            u32SDRec;
        public int            u32FtpRec;
        public int            u32FtpSnap;
        public int            u32Relay;
        public int            u32RelayTime;
        public int            u32PTZ;
        public int            u32Svr;
        /**
         * Ten ints in 40 bytes, channel first, in the same order the constructor reads them.
         */
        public static byte[] parseContent(int u32Chan,int u32EmailSnap,int u32SDSnap,
                                          int u32SDRec,int u32FtpRec,int u32FtpSnap,int u32Relay,
                                          int u32RelayTime,int u32PTZ,int u32Svr){
            byte []buf=new byte[4*10];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Chan);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32EmailSnap);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32SDSnap);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32SDRec);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32FtpRec);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32FtpSnap);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Relay);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32RelayTime);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32PTZ);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Svr);
            System.arraycopy(temp, 0, buf, 36, 4);
            return buf;
        }
        public byte[] parseContent(){
            byte []buf=new byte[4*10];
            byte[] temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32EmailSnap);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32SDSnap);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32SDRec);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32FtpRec);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32FtpSnap);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Relay);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32RelayTime);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32PTZ);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Svr);
            System.arraycopy(temp, 0, buf, 36, 4);
            return buf;
        }

        /**
         * Offsets go up by 4 for each of the ten ints, channel at 0 to the last at 36; under 40
         * bytes all stay 0.
         */
        public HI_P2P_S_ALARM_PARAM(byte[] val) {
            if(val.length<4*10)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            u32EmailSnap= Packet.byteArrayToInt_Little(val,4);
            u32SDSnap= Packet.byteArrayToInt_Little(val,4*2);
            u32SDRec= Packet.byteArrayToInt_Little(val,4*3);
            u32FtpRec= Packet.byteArrayToInt_Little(val,4*4);
            u32FtpSnap= Packet.byteArrayToInt_Little(val,4*5);
            u32Relay= Packet.byteArrayToInt_Little(val,4*6);
            u32RelayTime= Packet.byteArrayToInt_Little(val,4*7);
            u32PTZ= Packet.byteArrayToInt_Little(val,8*4);
            u32Svr= Packet.byteArrayToInt_Little(val,9*4);
        }
    }

    public static class HI_P2P_S_DISPLAY{

        public int          u32Channel;
        public int          u32Brightness;
        public int          u32Contrast;
        public int          u32Saturation;
        public int          u32Sharpness;
        public int          u32Flip;
        public int          u32Mirror;
        public int          u32Mode;
        public int          u32Wdr;
        public int          u32Shutter;
        public int          u32Night;


        /**
         * Eleven ints in 44 bytes, channel first, in the same order the constructor reads them.
         */
        public static byte[]parseContent(int u32Chan,int u32Brightness,int u32Contrast,
                                         int u32Saturation,int u32Sharpness,int u32Flip,
                                         int u32Mirror,int u32Mode,int u32Wdr,int u32Shutter,
                                         int u32Night){
            byte[]buf=new byte[4*11];
            byte[]temp;
            temp = Packet.intToByteArray_Little(u32Chan);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Brightness);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32Contrast);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Saturation);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Sharpness);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Flip);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Mirror);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32Mode);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32Wdr);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Shutter);
            System.arraycopy(temp, 0, buf, 36, 4);
            temp = Packet.intToByteArray_Little(u32Night);
            System.arraycopy(temp, 0, buf, 40, 4);
            return buf;
        }

        public byte[]parseContent(){
            byte[]buf=new byte[4*11];
            byte[]temp;
            temp = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(temp, 0, buf, 0, 4);
            temp = Packet.intToByteArray_Little(u32Brightness);
            System.arraycopy(temp, 0, buf, 4, 4);
            temp = Packet.intToByteArray_Little(u32Contrast);
            System.arraycopy(temp, 0, buf, 8, 4);
            temp = Packet.intToByteArray_Little(u32Saturation);
            System.arraycopy(temp, 0, buf, 12, 4);
            temp = Packet.intToByteArray_Little(u32Sharpness);
            System.arraycopy(temp, 0, buf, 16, 4);
            temp = Packet.intToByteArray_Little(u32Flip);
            System.arraycopy(temp, 0, buf, 20, 4);
            temp = Packet.intToByteArray_Little(u32Mirror);
            System.arraycopy(temp, 0, buf, 24, 4);
            temp = Packet.intToByteArray_Little(u32Mode);
            System.arraycopy(temp, 0, buf, 28, 4);
            temp = Packet.intToByteArray_Little(u32Wdr);
            System.arraycopy(temp, 0, buf, 32, 4);
            temp = Packet.intToByteArray_Little(u32Shutter);
            System.arraycopy(temp, 0, buf, 36, 4);
            temp = Packet.intToByteArray_Little(u32Night);
            System.arraycopy(temp, 0, buf, 40, 4);
            return buf;
        }


        /**
         * Eleven ints at offsets 0 to 40 in steps of 4; under 44 bytes all stay 0.
         */
        public HI_P2P_S_DISPLAY(byte[] val) {
            if(val.length<4*11)
                return;
            u32Channel= Packet.byteArrayToInt_Little(val,0);
            u32Brightness= Packet.byteArrayToInt_Little(val,4);
            u32Contrast= Packet.byteArrayToInt_Little(val,4*2);
            u32Saturation= Packet.byteArrayToInt_Little(val,4*3);
            u32Sharpness= Packet.byteArrayToInt_Little(val,4*4);
            u32Flip= Packet.byteArrayToInt_Little(val,4*5);
            u32Mirror= Packet.byteArrayToInt_Little(val,4*6);
            u32Mode= Packet.byteArrayToInt_Little(val,4*7);
            u32Wdr= Packet.byteArrayToInt_Little(val,4*8);
            u32Shutter= Packet.byteArrayToInt_Little(val,4*9);
            u32Night= Packet.byteArrayToInt_Little(val,4*10);
        }
    }


    public static class HI_P2P_S_SNAP_RESP {

        public int u32SnapLen;
        public int u32SendLen;
        public short u16Flag;
        public byte []pSnapBuf;

        /**
         * Header of 10 bytes: total length at 0, bytes carried by this reply at 4, a 2-byte flag
         * at 8, then the image data from offset 10.
         */
        public HI_P2P_S_SNAP_RESP(byte []val) {
            if(val.length<4*2+2)
                return;
            u32SnapLen= Packet.byteArrayToInt_Little(val,0);
            u32SendLen= Packet.byteArrayToInt_Little(val,4);
            u16Flag= Packet.byteArrayToShort_Little(val,2*4);
            // pSnapBuf stays null when u32SendLen is negative or more than the data present; e.g.
            // a 1034-byte reply with u32SendLen 1024 copies all 1024 bytes, while 1025 leaves it
            // null.
            if(u32SendLen<0 || u32SendLen>val.length-(2*4+2))
                return;
            pSnapBuf=new byte[u32SendLen];
            System.arraycopy(val,2*4+2,pSnapBuf,0,u32SendLen);
        }

    }


	
	
	public static class HI_P2P_FILE_INFO {
		public STimeDay sStartTime;
		public STimeDay sEndTime;
		public int u32size;
		public byte EventType;
		public byte[] sReserved = new byte[3];

		/**
		 * Record of 24 bytes: start time 0 to 7, end time 8 to 15, size at 16, event byte at 20,
		 * reserved 21 to 23.
		 */
		public HI_P2P_FILE_INFO(byte[] buffer) {
			if (buffer.length >= 24) {
				sStartTime = new STimeDay(buffer, 0);
				sEndTime = new STimeDay(buffer, 8);
				u32size = Packet.byteArrayToInt_Little(buffer, 16);
				EventType = buffer[20];
				System.arraycopy(buffer, 21, sReserved, 0, 3);
			}
		}

		/**
		 * The record size, the same 24 bytes the constructor checks for.
		 */
		public static int sizeof() {
			return 24;
		}
	};
	
	public static class HI_P2P_S_PB_LIST_REQ {
		int u32Chn;
		STimeDay sStartTime;
		STimeDay sEndtime;
		byte timeZone;
		byte EventType;
		byte[] sReserved = new byte[2];

		/**
		 * Takes the zone as fractional hours, with n in hundredths: 8.0 gives 8, -5.0 gives 29, 0
		 * gives 24, 5.5 gives 5 + 48 = 53 and -3.5 gives 3 + 36 = 39. Other fractions leave
		 * timeZone unchanged. These half-hour bases, 48 and 36, differ from the 72 and 48 used by
		 * parseContent below.
		 */
		public void setTimeZone(float timezone_num) {
			int n = (int) (timezone_num * 100);
			int r = n % 100;
			if (n > 0 && r == 0)
				timeZone = (byte) (n / 100);
			else if (n <= 0 && r == 0)
				timeZone = (byte) (-n / 100 + 24);
			else if (n > 0 && r == 50)
				timeZone = (byte) (n / 100 + 48);
			else if (n <= 0 && r == -50)
				timeZone = (byte) (-n / 100 + 36);
		}

		/**
		 * Builds 24 bytes: channel 0, start time 4 to 11, end time 12 to 19, DayLightZone at 20, a
		 * zone code at 21, bytes 22 and 23 zero. Times are local wall-clock values in the default
		 * zone with seconds kept; the zone code is written only when Timez is 1, otherwise byte 21
		 * stays 0.
		 */
		public static byte[] parseContent(int u32Chn, long start_time, long end_time, byte DayLightZone, int Timez) {
			TimeZone timez = TimeZone.getDefault();
			// raw offset expressed in hundredths of an hour
			int offset = (int) (timez.getRawOffset() / 3600l / 10);

			Calendar start = Calendar.getInstance(TimeZone.getDefault());
			Calendar end = Calendar.getInstance(TimeZone.getDefault());

			start.setTimeInMillis(start_time);
			end.setTimeInMillis(end_time);
			// The logged month is the 0-based Calendar value, one less than the month placed in
			// the payload.
			HiLog.e("search from " + start.get(Calendar.YEAR) + "/" + (start.get(Calendar.MONTH)) + "/"
					+ start.get(Calendar.DAY_OF_MONTH) + " " + start.get(Calendar.HOUR_OF_DAY) + ":"
					+ start.get(Calendar.MINUTE) + ":" + start.get(Calendar.SECOND));
			HiLog.e("       to   " + end.get(Calendar.YEAR) + "/" + (end.get(Calendar.MONTH)) + "/"
					+ end.get(Calendar.DAY_OF_MONTH) + " " + end.get(Calendar.HOUR_OF_DAY) + ":"
					+ end.get(Calendar.MINUTE) + ":" + end.get(Calendar.SECOND));

			// 使用Calendar类来获取系统的日期
			long lt = System.currentTimeMillis();
			Calendar rightNowDate = Calendar.getInstance(TimeZone.getDefault());
			rightNowDate.setTimeInMillis(lt);

			// Prints the current local time for diagnostics only; neither this nor the formatted
			// string below affects the payload.
			System.out.println("       to   " + rightNowDate.get(Calendar.YEAR) + "/" + (rightNowDate.get(Calendar.MONTH))
							+ "/" + rightNowDate.get(Calendar.DAY_OF_MONTH) + " "
							+ rightNowDate.get(Calendar.HOUR_OF_DAY) + ":" + rightNowDate.get(Calendar.MINUTE) + ":"
							+ rightNowDate.get(Calendar.SECOND));
			SimpleDateFormat sdf = new SimpleDateFormat();
			sdf.setTimeZone(TimeZone.getDefault());
			String str = sdf.format(rightNowDate.getTime());
			System.out.println(" curtime:" + str);

			byte b[] = new byte[24];
			System.arraycopy(Packet.intToByteArray_Little(u32Chn), 0, b, 0, 4);
			// Month gets +1 for the 1-based wire field, and DAY_OF_WEEK fills the weekday byte
			// with Calendar's 1 (Sunday) to 7.
			System.arraycopy(STimeDay.parseContent(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
					start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_WEEK), start.get(Calendar.HOUR_OF_DAY),
					start.get(Calendar.MINUTE), start.get(Calendar.SECOND)), 0, b, 4, 8);
			System.arraycopy(STimeDay.parseContent(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
					end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_WEEK), end.get(Calendar.HOUR_OF_DAY),
					end.get(Calendar.MINUTE), end.get(Calendar.SECOND)), 0, b, 12, 8);
			b[20] = DayLightZone;
			int timezone = 0;
			if (1 == Timez) {
				// Daylight time is tested at the current moment, not at the searched times. It
				// adds an hour to the offset, so UTC+8 in daylight time sends 9, and UTC-5 sends
				// 28, as UTC-4 does.
				boolean b1 = timez.inDaylightTime(rightNowDate.getTime());
				int n = offset + (b1 ? 100 : 0);
				// The code is then chosen by the same four rules as HI_P2P_PB_SETPOS_REQ: whole
				// hours east as is, zero or west plus 24, half hours east plus 72, half hours west
				// plus 48; e.g. UTC+5:30 without daylight time gives 550 and code 77.
				int r = n % 100;
				if (n > 0 && r == 0)
					timezone = n / 100;
				else if (n <= 0 && r == 0)
					timezone = -n / 100 + 24;
				else if (n > 0 && r == 50)
					timezone = (n / 100) + 72;
				else if (n <= 0 && r == -50)
					timezone = (-n / 100) + 48;
				
				HiLog.e("fffffff" + b1 + ":::::" + timezone);
				
				HiLog.e("fffffff" + b1 + ":::::" + timezone);
				b[21] = (byte) timezone;

				HiLog.e("timezone:" + timezone + ";;;;;;;;;;;");

			}

			return b;
		}

		/**
		 * Overload with the int Timez before the byte; argument types pick it, so (int, byte)
		 * selects this one and (byte, int) the one above. Timez is taken as hundredths of an hour,
		 * e.g. 800 for UTC+8, with no daylight adjustment, and seconds are sent as 0 for both
		 * times.
		 */
		public static byte[] parseContent(int u32Chn, long start_time, long end_time, int Timez, byte DayLightZone) {
			Calendar start = Calendar.getInstance(TimeZone.getDefault());
			Calendar end = Calendar.getInstance(TimeZone.getDefault());

			start.setTimeInMillis(start_time);
			end.setTimeInMillis(end_time);
			System.out.println("search from " + start.get(Calendar.YEAR) + "/" + (start.get(Calendar.MONTH)) + "/"
					+ start.get(Calendar.DAY_OF_MONTH) + " " + start.get(Calendar.HOUR_OF_DAY) + ":"
					+ start.get(Calendar.MINUTE) + ":" + start.get(Calendar.SECOND));
			System.out.println("       to   " + end.get(Calendar.YEAR) + "/" + (end.get(Calendar.MONTH)) + "/"
					+ end.get(Calendar.DAY_OF_MONTH) + " " + end.get(Calendar.HOUR_OF_DAY) + ":"
					+ end.get(Calendar.MINUTE) + ":" + end.get(Calendar.SECOND));

			// 使用Calendar类来获取系统的日期
			long lt = System.currentTimeMillis();
			Calendar rightNowDate = Calendar.getInstance(TimeZone.getDefault());
			rightNowDate.setTimeInMillis(lt);

			System.out.println("       to   " + rightNowDate.get(Calendar.YEAR) + "/"
							+ (rightNowDate.get(Calendar.MONTH)) + "/" + rightNowDate.get(Calendar.DAY_OF_MONTH) + " "
							+ rightNowDate.get(Calendar.HOUR_OF_DAY) + ":" + rightNowDate.get(Calendar.MINUTE) + ":"
							+ rightNowDate.get(Calendar.SECOND));
			SimpleDateFormat sdf = new SimpleDateFormat();
			sdf.setTimeZone(TimeZone.getDefault());
			String str = sdf.format(rightNowDate.getTime());
			System.out.println(" curtime:" + str);

			byte b[] = new byte[24];
			System.arraycopy(Packet.intToByteArray_Little(u32Chn), 0, b, 0, 4);
			System.arraycopy(STimeDay.parseContent(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
					start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_WEEK), start.get(Calendar.HOUR_OF_DAY),
					start.get(Calendar.MINUTE), 0), 0, b, 4, 8);
			System.arraycopy(STimeDay.parseContent(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
					end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_WEEK), end.get(Calendar.HOUR_OF_DAY),
					end.get(Calendar.MINUTE), 0), 0, b, 12, 8);
			b[20] = DayLightZone;
			byte timezone = 0;

			// -350 (UTC-3:30) gives remainder -50 and code 3 + 48 = 51, 550 gives 77, and a value
			// such as 575 matches no branch and sends 0.
			int n = (int) Timez;
			int r = n % 100;
			if (n > 0 && r == 0)
				timezone = (byte) (n / 100);
			else if (n <= 0 && r == 0)
				timezone = (byte) (-n / 100 + 24);
			else if (n > 0 && r == 50)
				timezone = (byte) ((n / 100) + 72);
			else if (n <= 0 && r == -50)
				timezone = (byte) ((-n / 100) + 48);

			b[21] = (byte) (timezone);

			HiLog.e("timezone:" + timezone + ";;;;;;;;;;;");

			return b;
		}
	};
	
	/**
	 * Holder only: nothing in this class fills its package-private fields from bytes.
	 */
	public static class HI_P2P_S_PB_LIST_RESP {
		int index;
		int total;
		byte count;
		byte endflag;
		byte[] sReserved = new byte[2];

		HI_P2P_FILE_INFO[] sFileInfo;
	};
	
	
	/**
	 * Time record of 8 bytes: year as 2 bytes at 0, month 2, day 3, hour 4, minute 5, second 6,
	 * weekday 7. Month is 1-based, and the Calendar-based builders here put Calendar's 1 (Sunday)
	 * to 7 in the weekday byte.
	 */
	public static class STimeDay {
		public byte day;
		public byte month;
		public short year;
		public byte wday;
		public byte hour;
		public byte minute;
		public byte second;

		/**
		 * Fields are read from offset, e.g. offset 8 for the end time inside a HI_P2P_FILE_INFO
		 * record.
		 */
		public STimeDay(byte[] buffer, int offset) {
			if (buffer.length >= 8) {
				year = Packet.byteArrayToShort_Little(buffer, offset + 0);
				month = buffer[offset + 2];
				day = buffer[offset + 3];
				hour = buffer[offset + 4];
				minute = buffer[offset + 5];
				second = buffer[offset + 6];
				wday = buffer[offset + 7];
			}
		}

		/**
		 * Shifts the stored time by whole hours: reads the fields as GMT, adds timezone hours,
		 * then rewrites every field from a GMT calendar. Thus 23:30 with timezone 2 becomes 01:30
		 * of the next day, with day, month, year and weekday rolled over as needed.
		 */
		public void resetData(int timezone) {
			long time = getTimeInMillis();
			// timezone * 3600 * 1000 is worked out in int before being added to the long, which
			// stays in range for shifts up to 596 hours.
			time += timezone * 3600 * 1000;

			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
			calendar.setTimeInMillis(time);

			year = (short) calendar.get(Calendar.YEAR);
			month = (byte) (calendar.get(Calendar.MONTH) + 1);
			day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
			hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
			minute = (byte) calendar.get(Calendar.MINUTE);
			second = (byte) calendar.get(Calendar.SECOND);
			wday = (byte) calendar.get(Calendar.DAY_OF_WEEK);
		}

		/**
		 * Reads the fields as GMT wall-clock time and returns epoch milliseconds. getTimeInMillis2
		 * reads them in the default zone instead, so in UTC+8 the two differ by 8 hours.
		 */
		public long getTimeInMillis() {
			Calendar c1 = Calendar.getInstance();
			c1.set(year, month - 1, day, hour, minute, second);

			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
			calendar.set(year, month - 1, day, hour, minute, second);
			return calendar.getTimeInMillis();
		}

		public long getTimeInMillis2() {
			Calendar calendar = Calendar.getInstance();
			calendar.set(year, month - 1, day, hour, minute, second);
			return calendar.getTimeInMillis();
		}

		/**
		 * Each int is cast to its slot, so year keeps its low 16 bits and the other values their
		 * low 8 bits; wday is an argument here and is stored last, at byte 7.
		 */
		public static byte[] parseContent(int year, int month, int day, int wday, int hour, int minute, int second) {
			byte[] byteContent = new byte[8];
			byte[] year_Content = Packet.shortToByteArray_Little((short) year);
			System.arraycopy(year_Content, 0, byteContent, 0, 2);
			byteContent[2] = (byte) month;
			byteContent[3] = (byte) day;

			byteContent[4] = (byte) hour;
			byteContent[5] = (byte) minute;
			byteContent[6] = (byte) second;
			byteContent[7] = (byte) wday;

			return byteContent;
		}

		/**
		 * Writes the stored fields in the same order the constructor reads them, so a parsed time
		 * can be sent back unchanged.
		 */
		public byte[] parseContent() {
			byte[] byteContent = new byte[8];
			byte[] year_Content = Packet.shortToByteArray_Little(year);
			System.arraycopy(year_Content, 0, byteContent, 0, 2);
			byteContent[2] = month;
			byteContent[3] = day;

			byteContent[4] = hour;
			byteContent[5] = minute;
			byteContent[6] = second;
			byteContent[7] = wday;

			return byteContent;
		}

		/**
		 * Formats in the default zone as yyyy-MM-dd HH:mm:ss; toString2 uses dots between the date
		 * parts and before the time.
		 */
		public String toString() {
			Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.set(year, month - 1, day, hour, minute, second);
			Date d = calendar.getTime();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(d);
		}

		public String toString2() {
			Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.set(year, month - 1, day, hour, minute, second);
			Date d = calendar.getTime();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss");
			return sdf.format(d);
		}
	};
	
	/**
	 * Request of 16 bytes: channel 0, command as 2 bytes at 4, the 8-byte time at 6 to 13; byte 14
	 * holds the zone code in the time-zone variant, and byte 15 stays zero.
	 */
	public static class HI_P2P_S_PB_PLAY_REQ {
		int u32Chn;
		short command;
		byte[] sReserved = new byte[2];
		STimeDay sStartTime;

		public static byte[] parseContent(int u32Chn, short command, byte[] dayTime) {
			byte[] byteContent = new byte[16];

			byte[] tmp = Packet.intToByteArray_Little(u32Chn);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.shortToByteArray_Little(command);
			System.arraycopy(tmp, 0, byteContent, 4, 2);

			// dayTime must hold at least 8 bytes; exactly the first 8 are copied.
			System.arraycopy(dayTime, 0, byteContent, 6, 8);
			return byteContent;
		}
		
		/**
		 * Same layout as parseContent plus a zone code at byte 14, derived from the current raw
		 * offset with no daylight adjustment, e.g. UTC+8 gives 8 and UTC-5 gives 29.
		 */
		public static byte[] parseContentWhitTimeZone(int u32Chn, short command, byte[] dayTime) {
			byte[] byteContent = new byte[16];

			//DEVICE设备通道号,
			byte[] tmp = Packet.intToByteArray_Little(u32Chn);
			System.arraycopy(tmp, 0, byteContent, 0, 4);
			
			tmp = Packet.shortToByteArray_Little(command);
			System.arraycopy(tmp, 0, byteContent, 4, 2);

			System.arraycopy(dayTime, 0, byteContent, 6, 8);
			
			byte timezone = 0;
			TimeZone timez = TimeZone.getDefault();
			// raw offset expressed in hundredths of an hour
			int offset = (int) (timez.getRawOffset() / 3600l / 10);
			// Same mapping as HI_P2P_PB_SETPOS_REQ: whole-hour east zones as is, zero or west plus
			// 24, half-hour east plus 72, half-hour west plus 48, and any other offset leaves 0.
			int n = offset;
			int r = n % 100;
			if (n > 0 && r == 0)
				timezone = (byte) (n / 100);
			else if (n <= 0 && r == 0)
				timezone = (byte) (-n / 100 + 24);
			else if (n > 0 && r == 50)
				timezone = (byte) ((n / 100) + 72);
			else if (n <= 0 && r == -50)
				timezone = (byte) ((-n / 100) + 48);

			HiLog.v("timezone----------:" + timezone);

			byteContent[14] = timezone;
			
			return byteContent;
		}

		/**
		 * Same 16 bytes as the array form, with the time taken from sStartTime.parseContent, so
		 * sStartTime must be non-null.
		 */
		public static byte[] parseContent(int u32Chn, short command, STimeDay sStartTime) {
			byte[] byteContent = new byte[16];

			byte[] tmp = Packet.intToByteArray_Little(u32Chn);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.shortToByteArray_Little(command);
			System.arraycopy(tmp, 0, byteContent, 4, 2);

			System.arraycopy(sStartTime.parseContent(), 0, byteContent, 6, 8);
			return byteContent;
		}
	};
	
	public static class HI_P2P_S_PB_FILE_INFO_EXT {
		int u32VideoWidth;
		int u32VideoHeight;
		int u32AudioType;
		int u32EncodeType;
		int u32Command;
	};
	
	
	public static class HI_P2P_S_PB_FILE_INFO {
		int u32VideoWidth;
		int u32VideoHeight;
		int u32AudioType;
	};
	
	
	/**
	 * Wire layout of 28 bytes: channel, stream, Cbr, frame rate, bit rate, quality, I-frame
	 * interval. This differs from the order the fields are declared in, and both the builders and
	 * the readers follow the wire order.
	 */
	public static class HI_P2P_S_VIDEO_PARAM {
		public int u32Channel;
		public int u32Stream;
		public int u32Frame;
		public int u32BitRate;
		public int u32IFrmInter;
		public int u32Quality;
		public int u32Cbr;

		public byte[] parseContent() {
			// Arguments are passed in the static method's parameter order, not in the order the
			// fields are declared.
			return parseContent(u32Channel, u32Stream, u32Cbr, u32Frame, u32BitRate, u32Quality, u32IFrmInter);
		}

		public static byte[] parseContent(int u32Channel, int u32Stream, int u32Cbr, int u32Frame, int u32BitRate,
				int u32Quality, int u32IFrmInter) {
			byte[] byteContent = new byte[28];

			byte[] tmp = Packet.intToByteArray_Little(u32Channel);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.intToByteArray_Little(u32Stream);
			System.arraycopy(tmp, 0, byteContent, 4, 4);

			tmp = Packet.intToByteArray_Little(u32Cbr);
			System.arraycopy(tmp, 0, byteContent, 8, 4);

			tmp = Packet.intToByteArray_Little(u32Frame);
			System.arraycopy(tmp, 0, byteContent, 12, 4);

			tmp = Packet.intToByteArray_Little(u32BitRate);
			System.arraycopy(tmp, 0, byteContent, 16, 4);

			tmp = Packet.intToByteArray_Little(u32Quality);
			System.arraycopy(tmp, 0, byteContent, 20, 4);

			tmp = Packet.intToByteArray_Little(u32IFrmInter);// i帧间隔
			System.arraycopy(tmp, 0, byteContent, 24, 4);

			return byteContent;
		}

		public HI_P2P_S_VIDEO_PARAM(int u32Channel, int u32Stream, int u32Cbr, int u32Frame, int u32BitRate,
				int u32Quality, int u32IFrmInter) {
			super();
			this.u32Channel = u32Channel;
			this.u32Stream = u32Stream;
			this.u32Frame = u32Frame;
			this.u32BitRate = u32BitRate;
			this.u32Quality = u32Quality;
			this.u32Cbr = u32Cbr;
			this.u32IFrmInter = u32IFrmInter;
		}

		/**
		 * Reads the seven ints in wire order from the start of the array; under 28 bytes all stay
		 * 0.
		 */
		public HI_P2P_S_VIDEO_PARAM(byte[] buffer) {
			if (buffer.length >= 28) {
				u32Channel = Packet.byteArrayToInt_Little(buffer, 0);
				u32Stream = Packet.byteArrayToInt_Little(buffer, 4);
				u32Cbr = Packet.byteArrayToInt_Little(buffer, 8);
				u32Frame = Packet.byteArrayToInt_Little(buffer, 12);
				u32BitRate = Packet.byteArrayToInt_Little(buffer, 16);
				u32Quality = Packet.byteArrayToInt_Little(buffer, 20);
				u32IFrmInter = Packet.byteArrayToInt_Little(buffer, 24);
			}
		}

		/**
		 * Same reads starting at start, as HI_LIVE_VIDEO_PARAM uses for its two blocks at 0 and
		 * 28.
		 */
		public HI_P2P_S_VIDEO_PARAM(byte[] buffer, int start) {
			if (buffer.length >= start + 28) {
				u32Channel = Packet.byteArrayToInt_Little(buffer, start + 0);
				u32Stream = Packet.byteArrayToInt_Little(buffer, start + 4);
				u32Cbr = Packet.byteArrayToInt_Little(buffer, start + 8);
				u32Frame = Packet.byteArrayToInt_Little(buffer, start + 12);
				u32BitRate = Packet.byteArrayToInt_Little(buffer, start + 16);
				u32Quality = Packet.byteArrayToInt_Little(buffer, start + 20);
				u32IFrmInter = Packet.byteArrayToInt_Little(buffer, start + 24);
            }
        }
		
		
		// Preset stream parameters chosen by model, stream type and level
		public HI_P2P_S_VIDEO_PARAM(int model, int streamtype, int Level) {
			// u32Cbr is never set by this constructor and stays 0, and a model or streamtype
			// outside 0 to 2 leaves the other fields at 0 too. Example: model 0, streamtype 2,
			// Level 4 takes the final else branch and gives stream 1, 12 frames, bit rate 1024,
			// I-frame interval 24, quality 1.
			u32Channel = 0;
			// Level matters only for model 0; models 1 and 2 ignore it in all three stream types.
			if (streamtype == 2) {

				if (model == 0) 
				{
					if(Level == 5)
					{
						u32Stream = 1;
						u32Frame = 10;
						u32BitRate = 1536;
						u32IFrmInter = 20;
						u32Quality = 1;
					}else if(Level == 3)
					{
						u32Stream = 1;
						u32Frame = 12;
						u32BitRate = 1792;
						u32IFrmInter = 24;
						u32Quality = 1;
					}else{
						u32Stream = 1;
						u32Frame = 12;
						u32BitRate = 1024;
						u32IFrmInter = 24;
						u32Quality = 1;				
					}
						
				} else if (model == 1) {
					u32Stream = 0;
					u32Frame = 15;
					u32BitRate = 400;
					u32IFrmInter = 15;
					u32Quality = 1;
				} else if (model == 2) {
					u32Stream = 0;
					u32Frame = 10;
					u32BitRate = 256;
					u32IFrmInter = 10;
					u32Quality = 1;
				}

			} else if (streamtype == 0) {
				if (model == 0) {
					if(Level == 5)
					{
						u32Stream = 1;
						u32Frame = 5;
						u32BitRate = 640;
						u32IFrmInter = 10;
						u32Quality = 3;
					}else if(Level == 3)
					{
						u32Stream = 1;
						u32Frame = 6;
						u32BitRate = 896;
						u32IFrmInter = 12;
						u32Quality = 1;
					}else{
						u32Stream = 1;
						u32Quality = 2;
						u32Frame =5;
						u32BitRate = 256;
						u32IFrmInter = 10;	
					}
				} else if (model == 1) {
					u32Stream = 0;
					u32Frame = 12;
					u32BitRate = 256;
					u32IFrmInter = 24;
					u32Quality = 2;
				} else if (model == 2) {
					u32Stream = 0;
					u32Frame = 10;
					u32BitRate = 128;
					u32IFrmInter = 10;
					u32Quality = 3;
				}
			}else if (streamtype == 1) {
				if (model == 0) {
					if(Level == 5)
					{
						u32Stream = 1;
						u32Frame = 4;
						u32BitRate = 384;
						u32IFrmInter = 8;
						u32Quality = 4;
					}else if(Level == 3)
					{
						u32Stream = 1;
						u32Frame = 4;
						u32BitRate = 256;
						u32IFrmInter = 8;
						u32Quality = 4;
					}else{
						u32Stream = 1;
						u32Frame = 4;
						u32BitRate = 128;
						u32IFrmInter = 8;
						u32Quality = 2;
					}
				} else if (model == 1) {
					u32Stream = 0;
					u32Frame = 6;
					u32BitRate = 128;
					u32IFrmInter = 12;
					u32Quality = 2;
				} else if (model == 2) {
					u32Stream = 0;
					u32Frame = 6;
					u32BitRate = 128;
					u32IFrmInter = 12;
					u32Quality = 3;
				}
			}

		}

	};
	
	public static class HI_P2P_S_SNAP_REQ {
		public int u32Channel;
		public int u32Stream;

		/**
		 * Request of 8 bytes: channel at 0 and stream at 4.
		 */
		public static byte[] parseContent(int u32Channel, int u32Stream) {
			byte[] byteContent = new byte[8];
			byte[] tmp = Packet.intToByteArray_Little(u32Channel);
			System.arraycopy(tmp, 0, byteContent, 0, 4);

			tmp = Packet.intToByteArray_Little(u32Stream);
			System.arraycopy(tmp, 0, byteContent, 4, 4);

			return byteContent;
		}
	};



   public static class HI_P2P_S_HEADER {
        int u32Flag;
        int u32Lens;
        int u32Type;
        int s32Status;
        int[] u32Reserved = new int[2];

        /**
         * Header of 24 bytes: flag, length, type and status, then two reserved ints at 16 and 20.
         */
        public HI_P2P_S_HEADER(byte[] b) {
            if (b.length >= 24) {
                this.u32Flag = Packet.byteArrayToInt_Little(b, 0);
                this.u32Lens = Packet.byteArrayToInt_Little(b, 4);
                this.u32Type = Packet.byteArrayToInt_Little(b, 8);
                this.s32Status = Packet.byteArrayToInt_Little(b, 12);
                for (int i = 0; i < 2; i++) {
                    this.u32Reserved[i] = Packet.byteArrayToInt_Little(b, i * 4 + 16);
                }
            }
        }

        public HI_P2P_S_HEADER() {
        }

        /**
         * Writes all six ints, reserved ones included, in the same order the constructor reads
         * them.
         */
        public byte[] parseContent() {
            byte[] b = new byte[24];
            byte[] b_u32Flag = Packet.intToByteArray_Little(u32Flag);
            byte[] b_u32Lens = Packet.intToByteArray_Little(u32Lens);
            byte[] b_u32Type = Packet.intToByteArray_Little(u32Type);
            byte[] b_s32Status = Packet.intToByteArray_Little(s32Status);
            System.arraycopy(b_u32Flag, 0, b, 0, 4);
            System.arraycopy(b_u32Lens, 0, b, 4, 4);
            System.arraycopy(b_u32Type, 0, b, 8, 4);
            System.arraycopy(b_s32Status, 0, b, 12, 4);
            for (int i = 0; i < 2; i++) {
                byte[] b_u32ReservedNew= Packet.intToByteArray_Little(u32Reserved[i]);
                System.arraycopy(b_u32ReservedNew, 0, b, i * 4 + 16, 4);
            }
            return b;
        }

        public static int sizeof()
        {
            return 24;
        }
    }

    public static class HI_P2P_CMD {
        HI_P2P_S_HEADER sHead = new HI_P2P_S_HEADER();
        byte[] CmdBuf = new byte[1000];

        /**
         * Input must hold the full 1024 bytes, the 24-byte header plus the 1000-byte command
         * buffer; shorter input keeps the default empty header and a zeroed buffer.
         */
        public HI_P2P_CMD(byte[] b) {
            if (b.length >= 1024) {
                sHead = new HI_P2P_S_HEADER(b);
                System.arraycopy(b, 24, CmdBuf, 0, 1000);
            }
        }

        public HI_P2P_CMD() {
        }

        /**
         * Always returns 24 + 1000 = 1024 bytes, whether or not the object was filled from input.
         */
        public byte[] parseContent() {
            byte[] b = new byte[HI_P2P_S_HEADER.sizeof() + 1000];
            byte[] b_sHead = sHead.parseContent();
            System.arraycopy(b_sHead, 0, b, 0, HI_P2P_S_HEADER.sizeof());
            System.arraycopy(CmdBuf, 0, b, HI_P2P_S_HEADER.sizeof(), 1000);
            return b;

        }
    }

    public static class HI_P2P_LOGIN_INFO {
        int u32LoginLevel;

        /**
         * Sends the level, then the Base64 of "user:pwd", and returns an array trimmed to 4 +
         * encoded length; e.g. user "a" with password "b" is 3 bytes, 4 encoded characters and an
         * 8-byte result. When the joined text exceeds 512 bytes, the untrimmed 1000-byte buffer
         * holding only the level comes back instead. A null user or password is joined as the text
         * null.
         */
        public static byte[] parseContent(int u32LoginLevel, String user, String pwd) {
            byte[] b = new byte[1000];
            String loginInfo = user + ":" + pwd;

            byte[] b_u32LoginLevel = Packet.intToByteArray_Little(u32LoginLevel);

            System.arraycopy(b_u32LoginLevel, 0, b, 0, 4);

            if (loginInfo.getBytes().length > 512) {
                return b;
            }

            // "user:pwd" is sent Base64 encoded
            byte[] infoBase64 = Base64.encode(loginInfo.getBytes(), Base64.NO_WRAP);
            if (infoBase64.length > 1000) {
                return b;
            }

            System.arraycopy(infoBase64, 0, b, 4, infoBase64.length);

            byte[] loginInfoBase64 = new byte[4 + infoBase64.length];
            System.arraycopy(b, 0, loginInfoBase64, 0, 4 + infoBase64.length);

            return loginInfoBase64;
        }
    }

    public static class HI_P2P_S_SEATTR {
        public HI_P2P_S_SEATTR(byte[] b) {
            if (b.length >= 514) {
                System.arraycopy(b, 0, this.strUUID, 0, 512);
                this.u16Port = Packet.byteArrayToShort_Little(b, 512);
            }
        }

        public byte[] strUUID = new byte[512];
        public short u16Port;

        /**
         * Builds 514 bytes: UUID bytes from 0 with zero padding, port as 2 bytes at 512. Null
         * gives null, and a UUID over 512 bytes makes arraycopy throw.
         */
        public static byte[] parseContent(String strUUID, short u16Port) {
            if(null == strUUID)
                return null;

            byte[] b = new byte[514];
            if (strUUID != null) {
                byte[] b_strUUID = strUUID.getBytes();
                System.arraycopy(b_strUUID, 0, b, 0, b_strUUID.length);
            }

            byte[] b_u16Port = Packet.shortToByteArray_Little(u16Port);
            System.arraycopy(b_u16Port,0,b,512,2);

            return b;
        }
    }

    public static class HI_P2P_S_DOC {
        public HI_P2P_S_DOC(byte[] b) {
            if (b.length >= 516) {
                System.arraycopy(b, 0, this.strSvr, 0, 512);
                this.u32Share = Packet.byteArrayToInt_Little(b, 512);
            }
        }

        /**
         * Builds 516 bytes: server text from 0 with zero padding, share int at 512. Null gives
         * null, and text over 512 bytes throws.
         */
        public static byte[] parseContent(String strSvr, int u32Share) {
            if(null == strSvr)
                return null;

            byte[] b = new byte[516];

            byte[] b_strSvr = strSvr.getBytes();
            byte[] b_u32Share = Packet.intToByteArray_Little(u32Share);

            System.arraycopy(b_strSvr, 0, b, 0, b_strSvr.length);
            System.arraycopy(b_u32Share, 0, b, 512, 4);

            return b;
        }

        byte[] strSvr = new byte[512];
        int u32Share;
    }

    public static class HI_P2P_S_SESTAT {
        public HI_P2P_S_SESTAT(byte[] b) {
            if (b.length >= 8) {
                this.u32Flag = Packet.byteArrayToInt_Little(b, 0);
                this.u32ConnTime = Packet.byteArrayToInt_Little(b, 4);
            }
        }

        public HI_P2P_S_SESTAT(){

        }

        /**
         * Payload of 8 bytes: flag at 0 and connection time at 4, the same offsets the array
         * constructor reads.
         */
        public static byte[] parseContent(int u32Flag, int u32ConnTime) {
            byte[] b = new byte[8];

            byte[] b_u32Flag = Packet.intToByteArray_Little(u32Flag);
            byte[] b_u32ConnTime = Packet.intToByteArray_Little(u32ConnTime);

            System.arraycopy(b_u32Flag, 0, b, 0, 4);
            System.arraycopy(b_u32ConnTime, 0, b, 4, 4);

            return b;
        }

        public int u32Flag;
        public int u32ConnTime;
    }

    public static class HI_P2P_S_SDKINFO {
        int u32Type;
        byte[] strVersion = new byte[16];

        /**
         * Builds 20 bytes: type at 0, version text from 4. Null gives null, and a version over 16
         * bytes throws.
         */
        public static byte[] parseContent(int u32Type, String strVersion) {
            if(null == strVersion)
                return null;

            byte[] b = new byte[20];

            byte[] b_u32Type = Packet.intToByteArray_Little(u32Type);
            byte[] b_strVersion = strVersion.getBytes();

            System.arraycopy(b_u32Type, 0, b, 0, 4);
            System.arraycopy(b_strVersion, 0, b, 4, b_strVersion.length);

            return b;
        }
    }

    public static class HI_P2P_SET_AUTH {
        HI_P2P_S_AUTH sOldUser;
        HI_P2P_S_AUTH sNewUser;

        /**
         * Joins two 132-byte HI_P2P_S_AUTH payloads, old user first; each array must hold at least
         * 132 bytes.
         */
        public static byte[] parseContent (byte[] sOldUser, byte[] sNewUser) {
            byte[] b = new byte[264];
            System.arraycopy(sOldUser, 0, b, 0, 132);
            System.arraycopy(sNewUser, 0, b, 132, 132);
            return b;
        }
    }

    public static class HI_P2P_S_AUTH {
        public byte[] u8UserName = new byte[64];
        public byte[] u8Password = new byte[64];
        public int u32UserLevel;

        /**
         * Builds 132 bytes: Base64 user name at 0, Base64 password at 64, level at 128. Names and
         * passwords of up to 48 bytes encode to at most 64 characters and fit their slots, e.g. a
         * 5-byte name becomes 8 characters.
         */
        public static byte[] parseContent(int u32UserLevel, String u8UserName, String u8Password) {
            if(u8UserName == null) return null;
            if(u8Password == null) return null;

            byte[] b = new byte[132];

            byte[] u8UserNameBase64 = Base64.encode(u8UserName.getBytes(), Base64.NO_WRAP);
            byte[] u8PasswordBase64 = Base64.encode(u8Password.getBytes(), Base64.NO_WRAP);

            byte[] b_u32UserLevel = Packet.intToByteArray_Little(u32UserLevel);

            System.arraycopy(u8UserNameBase64, 0, b, 0, u8UserNameBase64.length);
            System.arraycopy(u8PasswordBase64, 0, b, 64, u8PasswordBase64.length);
            System.arraycopy(b_u32UserLevel, 0, b, 128, 4);

            return b;
        }
    }

    public static class HI_P2P_SET_AUTH_EXT {
        HI_P2P_S_AUTH_EXT sNewUser;

        /**
         * Copies exactly 688 bytes, the size HI_P2P_S_AUTH_EXT.parseContent returns; a shorter
         * array throws.
         */
        public static byte[] parseContent (byte[] sNewUser) {
            byte[] b = new byte[688];
            System.arraycopy(sNewUser, 0, b, 0, 688);
            return b;
        }
    }

    public static class HI_P2P_S_AUTH_EXT {
        public byte[] u8UserName = new byte[342];
        public byte[] u8Password = new byte[342];
        public int u32UserLevel;

        /**
         * Builds 688 bytes: Base64 user name at 0, Base64 password at 342, level at 684. Each
         * value fits its slot up to 255 input bytes, which encode to 340 characters.
         */
        public static byte[] parseContent (int u32UserLevel, String u8UserName, String u8Password) {
            if(u8UserName == null) return null;
            if(u8Password == null) return null;

            byte[] b = new byte[688];

            byte[] u8UserNameBase64 = Base64.encode(u8UserName.getBytes(), Base64.NO_WRAP);
            byte[] u8PasswordBase64 = Base64.encode(u8Password.getBytes(), Base64.NO_WRAP);
            byte[] b_u32UserLevel = Packet.intToByteArray_Little(u32UserLevel);

            System.arraycopy(u8UserNameBase64, 0, b, 0, u8UserNameBase64.length);
            System.arraycopy(u8PasswordBase64, 0, b, 342, u8PasswordBase64.length);
            System.arraycopy(b_u32UserLevel,0,b,684,4);

            return b;
        }
    }

    public static class HI_P2P_ENCRIPT_LONGIN_INFO {
        public int u32LoginLevel;
        public byte[] u8UserName = new byte[342];
        public byte[] u8Password = new byte[342];

        /**
         * Builds 688 bytes: level at 0, user name from 4 and password from 346 (4 + 342), each
         * copied at its own length; both should be at most 342 bytes so the name stays clear of
         * the password slot.
         */
        public static byte[] parseContent(int u32LoginLevel, byte[] u8UserName, byte[] u8Password) {
            byte[] data = new byte[688];
            byte[] b_u32LoginLevel = Packet.intToByteArray_Little(u32LoginLevel);

            System.arraycopy(b_u32LoginLevel, 0, data, 0, 4);
            System.arraycopy(u8UserName, 0, data, 4, u8UserName.length);
            System.arraycopy(u8Password, 0, data, 346, u8Password.length);

            return data;
        }
    }

    public static class HI_P2P_ENCRIPT_LOGIN_RESP {
        public int s32Result;
        public int u32DeviceType;
        public int u32NetMode;
        public int u32SyncTime;

        /**
         * Requires 48 bytes but reads only the four ints in the first 16.
         */
        public HI_P2P_ENCRIPT_LOGIN_RESP(byte[] data) {
            if (data.length >= 48) {
                this.s32Result = Packet.byteArrayToInt_Little(data, 0);
                this.u32DeviceType = Packet.byteArrayToInt_Little(data, 4);
                this.u32NetMode = Packet.byteArrayToInt_Little(data, 8);
                this.u32SyncTime = Packet.byteArrayToInt_Little(data, 12);
            }
        }
    }

    public static class HI_P2P_S_LIVE_REQ {
        int u32Channel;
        int u32Stream;
        int u32Quality;
        int u32Type;
        byte[] sReserved = new byte[4];

        /**
         * Builds 20 bytes: channel, stream, quality and type at 0, 4, 8 and 12, with the 4
         * reserved bytes zero.
         */
        public static byte[] parseContent(int u32Channel, int u32Stream, int u32Quality, int u32Type) {
            byte[] data = new byte[20];
            byte[] buf1 = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32Stream);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(u32Quality);
            System.arraycopy(buf3, 0, data, 8, 4);
            byte[] buf4 = Packet.intToByteArray_Little(u32Type);
            System.arraycopy(buf4, 0, data, 12, 4);
            return data;
        }
    }

    public static class HI_P2P_S_TALK_REQ {
        int u32AudioType;
        int u32Channel;
        /**
         * Payload of 8 bytes with the audio type first and the channel second, the reverse of most
         * requests here.
         */
        public static byte[] parseContent(int u32AudioType, int u32Channel) {
            byte[] data = new byte[8];
            byte[] buf1 = Packet.intToByteArray_Little(u32AudioType);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32Channel);
            System.arraycopy(buf2, 0, data, 4, 4);
            return data;
        }
    }

    public static class HI_P2P_S_AVFrame {
        /**
         * Frame header of 16 bytes: flag, length, timestamp and video frame type as consecutive
         * ints.
         */
        public HI_P2P_S_AVFrame(byte[] b) {
            if (b.length >= 16) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
            }
        }

        public HI_P2P_S_AVFrame(){

        }

        /**
         * Refills an existing header with the same reads as the constructor, so one instance can
         * be reused per frame; under 16 bytes it keeps the previous values.
         */
        public void setData(byte[] b) {
            if (b.length >= 16) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
            }
        }

        public static byte[] parseContent(int u32AVFrameFlag,int u32AVFrameLen,int u32AVFramePTS,int u32VFrameType) {
            byte[] data = new byte[16];
            byte[] buf1 = Packet.intToByteArray_Little(u32AVFrameFlag);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32AVFrameLen);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(u32AVFramePTS);
            System.arraycopy(buf3, 0, data, 8, 4);
            byte[] buf4 = Packet.intToByteArray_Little(u32VFrameType);
            System.arraycopy(buf4, 0, data, 12, 4);
            return data;
        }

        public static int sizeof(){
            return 16;
        }

        public int u32AVFrameFlag;
        public int u32AVFrameLen;
        public int u32AVFramePTS;
        public int u32VFrameType;
    }


    public static class HI_P2P_AUDIOFILE_FIFO {
        public int currlen;
        public int flag;
        public int total; 
        /**
         * Builds 16 bytes: current length, flag and total at 0, 4 and 8, with bytes 12 to 15 zero.
         */
        public static byte[] parseContent(int currlen, int flag, int total) {
            byte[] data = new byte[16];
            byte[] buf1 = Packet.intToByteArray_Little(currlen);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(flag);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(total);
            System.arraycopy(buf3, 0, data, 8, 4);
            return data;
        }
    }

    public static class HI_S_AVFrame_New {
        /**
         * Extended frame header of 20 bytes: the four ints of HI_P2P_S_AVFrame plus a start/end
         * flag at offset 16.
         */
        public HI_S_AVFrame_New(byte[] b) {
            if (b.length >= 20) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
                this.u32AVStartEndFlag = Packet.byteArrayToInt_Little(b, 16);
            }
        }

        public HI_S_AVFrame_New(){

        }

        /**
         * Refills an existing object like the constructor; under 20 bytes it keeps the previous
         * values.
         */
        public void setData(byte[] b) {
            if (b.length >= 20) {
                this.u32AVFrameFlag = Packet.byteArrayToInt_Little(b, 0);
                this.u32AVFrameLen = Packet.byteArrayToInt_Little(b, 4);
                this.u32AVFramePTS = Packet.byteArrayToInt_Little(b, 8);
                this.u32VFrameType = Packet.byteArrayToInt_Little(b, 12);
                this.u32AVStartEndFlag = Packet.byteArrayToInt_Little(b, 16);
            }
        }

        public static byte[] parseContent(int u32AVFrameFlag,int u32AVFrameLen,int u32AVFramePTS,int u32VFrameType,int u32AVStartEndFlag)
        {
            byte[] data = new byte[20];
            byte[] buf1 = Packet.intToByteArray_Little(u32AVFrameFlag);
            System.arraycopy(buf1, 0, data, 0, 4);
            byte[] buf2 = Packet.intToByteArray_Little(u32AVFrameLen);
            System.arraycopy(buf2, 0, data, 4, 4);
            byte[] buf3 = Packet.intToByteArray_Little(u32AVFramePTS);
            System.arraycopy(buf3, 0, data, 8, 4);
            byte[] buf4 = Packet.intToByteArray_Little(u32VFrameType);
            System.arraycopy(buf4, 0, data, 12, 4);
            byte[] buf5 = Packet.intToByteArray_Little(u32AVStartEndFlag);
            System.arraycopy(buf5, 0, data, 16, 4);
            return data;
        }

        public static int sizeof(){
            return 20;
        }

        public int u32AVFrameFlag;
        public int u32AVFrameLen;
        public int u32AVFramePTS;
        public int u32VFrameType;
        public int u32AVStartEndFlag;
    }


    /**
     * Holder only: nothing in this class fills its package-private fields from bytes.
     */
    public static class HI_P2P_S_LIVE_RESP {
        int u32Stream;
        int u32AudioType;
        int u32VideoWidth;
        int u32VideoHeight;
    }

    public static class HI_P2P_S_PTZ_CTRL {
        int u32Channel;
        int u32Ctrl;
        int u32Mode;
        short u16Speed;
        short u32TurnTime;

        /**
         * Builds 16 bytes: channel, control code and mode as ints at 0, 4 and 8, then speed and
         * turn time as 2-byte values at 12 and 14.
         */
        public static byte[] parseContent(int u32Channel, int u32Ctrl, int u32Mode, short u16Speed, short u32TurnTime) {
            byte[] data = new byte[16];

            byte[] buf1 = Packet.intToByteArray_Little(u32Channel);
            byte[] buf2 = Packet.intToByteArray_Little(u32Ctrl);
            byte[] buf3 = Packet.intToByteArray_Little(u32Mode);

            byte[] buf4 = Packet.shortToByteArray_Little(u16Speed);
            byte[] buf5 = Packet.shortToByteArray_Little(u32TurnTime);

            System.arraycopy(buf1, 0, data, 0, 4);
            System.arraycopy(buf2, 0, data, 4, 4);
            System.arraycopy(buf3, 0, data, 8, 4);
            System.arraycopy(buf4, 0, data, 12, 2);
            System.arraycopy(buf5, 0, data, 14, 2);

            return data;
        }
    }
}
