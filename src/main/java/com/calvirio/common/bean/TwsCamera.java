/*
 * Holds per-device state for a camera: a five-byte capability flag array, the device time,
 * time-zone settings in two formats and a playing flag. Each capability query reads one ASCII
 * byte, where '1' means supported, falling back to a global default or a built-in array when no
 * flags were set. syncPhoneTime turns the stored time zone into a Java TimeZone, takes the phone's
 * current clock in that zone and sends it to the device as a set-time command. shouldPush limits
 * alarm pushes to one per minute.
 */
package com.calvirio.common.bean;

import android.content.Context;

import com.velrevia.content.VelreViaDefines;
import com.velrevia.tools.Packet;
import com.calvirio.common.base.GlobalConfig;
import com.calvirio.common.base.MyApp;

import java.util.Calendar;
import java.util.TimeZone;

public class TwsCamera extends MyCamera {

    public static final String DEFAULT_PASSWORD = "admin";
    public static final String NO_USE_UID= "0000-000000-00000";

    VelreViaDefines.HI_P2P_S_TIME_PARAM deviceTime;
    /**
     * Null until flags are set; index 0 is PTZ, 1 listen, 2 preset, 3 zoom, 4 SD slot, and byte 49
     * ('1') marks support.
     */
    private byte[] functionFlag;
    private VelreViaDefines.HI_P2P_S_TIME_ZONE timezone = null;
    private VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT timezone_ext = null;
    private boolean isInitTime = false;
    private boolean isPlaying = false; // 监控界面是否为正在播放状态

    public TwsCamera(Context context, String name, String uid, String username, String password) {
        super(context, name, uid, username, password);
    }

    // 功能标志: '1' (49) 表示支持, '0' (48) 表示不支持
    private byte[] defaultFunctionFlag() {
        // With no global default, PTZ, listen and SD slot count as supported while preset and zoom
        // do not; the has* methods index up to 4, so any array used here needs at least five
        // bytes.
        if (null == GlobalConfig.GetInstance(MyApp.GetApp()).getDefaultCameraFunction())
            return new byte[]{49,
                    49,
                    48,
                    48,
                    49};
        else
            return GlobalConfig.GetInstance(MyApp.GetApp()).getDefaultCameraFunction();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public VelreViaDefines.HI_P2P_S_TIME_PARAM getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(VelreViaDefines.HI_P2P_S_TIME_PARAM deviceTime) {
        this.deviceTime = deviceTime;
    }

    public VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT getTimezoneExt() {
        return timezone_ext;
    }

    public void setTimezoneExt(VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT timezone) {
        this.timezone_ext = timezone;
    }

    public VelreViaDefines.HI_P2P_S_TIME_ZONE getTimezone() {
        return timezone;
    }

    public void setTimezone(VelreViaDefines.HI_P2P_S_TIME_ZONE timezone) {
        this.timezone = timezone;
    }

    public boolean isInitTime() {
        return isInitTime;
    }

    public void setInitTime(boolean initTime) {
        isInitTime = initTime;
    }

    public byte[] getFunctionFlag() {
        // Returns the stored array itself, so writes to it change what the has* methods report.
        return functionFlag == null ? defaultFunctionFlag() : functionFlag;
    }

    public boolean isDefaultFunc() {
        return functionFlag == null;
    }

    public void setFunctionFlag(byte[] functionFlag) {
        this.functionFlag = functionFlag;
    }

    public boolean hasSetFunctionFlag() {
        return functionFlag != null;
    }

    /**
     * 是否包含云台功能
     */
    public boolean hasPTZ() {
        return getFunctionFlag()[0] == 49;
    }

    /**
     * 是否支持监听
     */
    public boolean hasListen() {
        return  getFunctionFlag()[1] == 49;
    }

    /**
     * 是否支持预置
     */
    public boolean hasPreset() {
        return  getFunctionFlag()[2] == 49;
    }

    /**
     * 是否支持电子变倍
     */
    public boolean hasZoom() {
        return  getFunctionFlag()[3] == 49;
    }

    /**
     * 是否拥有SD卡槽
     */
    public boolean hasSDSlot() {
        return getFunctionFlag()[4] == 49;

    }

    /**
     * 同步手机时间到摄像机端显示
     * @return 是否同步成功
     */
    public boolean syncPhoneTime() {
        // Returns false when neither zone is set, or when no set zone has a DST mode of 0 or 1.
        if (timezone != null || timezone_ext != null) {
            TimeZone timeZone = null;
            long customAdd = 0;
            // 夏令时模式: 1 开启, 0 关闭
            if(timezone != null  && (timezone.u32DstMode == 1 || timezone.u32DstMode == 0)) {
                if (timezone.u32DstMode == 1) {
                    //获取对应时区的所有ID
                    String[] timezoneID = TimeZone.getAvailableIDs(timezone.s32TimeZone * 3600 * 1000);
                    //找到第一个有夏令时的
                    for (int i = 0;i < timezoneID.length;i++) {
                        if (TimeZone.getTimeZone(timezoneID[i]).useDaylightTime()) {
                            timeZone = TimeZone.getTimeZone(timezoneID[i]);
                            break;
                        }
                    }
                }
                //如果没找到
                if (timeZone == null)
                    timeZone = TimeZone.getTimeZone("GMT" + (timezone.s32TimeZone > 0?"+":(timezone.s32TimeZone==0?" ":"")) + timezone.s32TimeZone);
            } else if (timezone_ext != null && (timezone_ext.u32DstMode == 1 || timezone_ext.u32DstMode == 0)) {
                String id = Packet.getString(timezone_ext.sTimeZone);
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
                timeZone = TimeZone.getTimeZone(id);
                if (timeZone.useDaylightTime() && timezone_ext.u32DstMode == 0) {
                    // The zone observes DST but the device has DST off, so the time is moved back
                    // one hour, whether or not DST is in effect today.
                    customAdd = -3600*1000;
                }
            }
            if (timeZone != null) {
                Calendar cal = Calendar.getInstance(timeZone);
                // Calendar months are zero-based, hence the +1 in the month argument below.
                cal.setTimeInMillis(System.currentTimeMillis()+customAdd);
                // 设置设备时间
                sendIOCtrl(VelreViaDefines.HI_P2P_SET_TIME_PARAM, VelreViaDefines.HI_P2P_S_TIME_PARAM.parseContent(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH),
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        cal.get(Calendar.SECOND)));
                // True means the command was sent, not that the device confirmed it.
                return true;
            }
        }
        return false;
    }

    public boolean shouldPush() {
        // The gap is absolute, so a last-alarm time in the future also counts; a last alarm at
        // 10:00:00 and a new one at 10:00:59 gives 59,000 ms, which is below the limit, so no
        // push.
        boolean shouldPush = Math.abs(System.currentTimeMillis() - getLastAlarmTime()) >= 60000;
        // The timestamp is updated only when a push goes out, so alarms that are held back do not
        // extend the one-minute window.
        if (shouldPush && getPushState() > 0)
            setLastAlarmTime(System.currentTimeMillis());
        return shouldPush && getPushState() > 0;
    }
}
