/*
 * Binds or unbinds a device id to a push token on a push server, in the background, and reports
 * each outcome through OnPushResult. Construction runs init, which stores the token, id, company
 * and optional push name, and may reformat the id. setPushServer then picks the server address,
 * either the caller's or one looked up through HiUID from the id's prefix. bind and unbind start
 * HiThread subclasses that build a push tag from those fields, call HiPushAPI with the chosen
 * address, and pass the returned code and SubID[0] to the callback.
 */
package com.velrevia.push;

import android.content.Context;

import com.velrevia.base.HiLog;
import com.velrevia.base.HiThread;
import com.velrevia.getuid.HiUID;

import java.util.Locale;

public class HiPushSDK {

    /**
     * Language codes from here to the Vietnam entry are the numbers JudgeSelfLanguage can append
     * to the push tag as "&language=N".
     */
    public static final int PUSH_LANGUAGE_English = 0;
    public static final int PUSH_LANGUAGE_SimplifiedChinese = 1;    //简体中文
    public static final int PUSH_LANGUAGE_TraditionalChinese = 2;  //繁体中文
    public static final int PUSH_LANGUAGE_French = 3;//  法文
    public static final int PUSH_LANGUAGE_German = 4;//  德文
    public static final int PUSH_LANGUAGE_Spanish = 5;//  西班牙文
    public static final int PUSH_LANGUAGE_Portugal = 6;//     葡萄牙文
    public static final int PUSH_LANGUAGE_Korean = 7;//  韩文
    public static final int PUSH_LANGUAGE_Japanese = 8;//      日文
    public static final int PUSH_LANGUAGE_Italian = 9;//     意大利文
    public static final int PUSH_LANGUAGE_Turkish = 10;//      土耳其文
    public static final int PUSH_LANGUAGE_Thai = 11;//      泰文
    public static final int PUSH_LANGUAGE_Vietnam = 12;//     越南文

    public static final int PUSH_TYPE_BIND = 0;
    public static final int PUSH_TYPE_UNBIND = 1;
    /**
     * Result codes given to pushBindResult: 0 when the server call succeeds, -1 on any failure,
     * and -2 only from bind when the token is missing or too short.
     */
    public static final int PUSH_RESULT_SUCESS = 0;
    public static final int PUSH_RESULT_FAIL = -1;
    public static final int PUSH_RESULT_NULL_TOKEN = -2;

    /**
     * Server address used by every HiPushAPI call; init, both setPushServer overloads and the
     * lookups can replace it, and the worker threads read it when they run.
     */
    private String HI_SERVER_MOBILE_IP_NEW = "203.0.113.10";

    private String pushname = null;
    private String uid = null;
    private String company = null;
    private String token = null;
    /**
     * One-element array holding the subscription id: it is passed whole to HIPUSHBindExt and
     * HIPUSHRegist and read as SubID[0] afterwards, and unbind writes the caller's id into it.
     */
    private int[] SubID = new int[1];
    private OnPushResult onPushResult;
    /**
     * Static, so a context given to one instance is shared by all instances and stays set for
     * later setPushServer fallbacks.
     */
    private static Context mContext;


    /**
     * Keeps the default server address, because serverip is null, and leaves pushname null, so
     * tags take the fixed prefix with no language suffix.
     */
    public HiPushSDK(String token, String uid, String company, OnPushResult onPushResult) {
        init(token, uid, company, onPushResult,null);
    }


    public HiPushSDK(Context context,String token, String uid, String company,String pushname, OnPushResult onPushResult,String serverip) {
        HiLog.e(uid+":::"+serverip+":::"+pushname+":::::"+HI_SERVER_MOBILE_IP_NEW);
        init(token, uid, company, pushname,onPushResult,serverip);
        // Stored first, so the HiFindUidPush fallback in setPushServer can use this context.
        mContext = context;
        if(serverip!=null){
            setPushServer(serverip);
        }
    }


    /**
     * Sets the address twice when serverip is given: init stores it unconditionally, then
     * setPushServer may replace it with a lookup result if the id prefix is not in limit.
     */
    public HiPushSDK(String token, String uid, String company, OnPushResult onPushResult,String serverip) {
        HiLog.e(uid+":::"+serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
        init(token, uid, company, onPushResult,serverip);
        if(serverip!=null){
            setPushServer(serverip);
        }
    }

    /**
     * Needs uid set by init first. The part before the first "-" must start at most 6 characters
     * in, and the id must be at least 6 long, or the address is left as it is. For
     * "AAAA-123456-ABCDE" the prefix is "AAAA", which is in limit, so serverip is used; any other
     * prefix goes to the HiUID lookup instead.
     */
    public void setPushServer(String serverip){
        HiLog.e(serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
        int indexOfFlag = uid.indexOf("-");
        int []type = new int[4];
        if(indexOfFlag>6||indexOfFlag<0||uid.length()<6){
            return;
        }
        String substring = uid.substring(0, indexOfFlag);
        int i;
        for( i= 0; i < limit.length; i++) {
            if (substring.equalsIgnoreCase(limit[i])) {
                HI_SERVER_MOBILE_IP_NEW = serverip;
                HiLog.e(serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
                break;
            }
        }
        // The loop only ends with i equal to limit.length when no entry matched, since a match
        // breaks out early.
        if(i==limit.length){
            String ip = HiUID.HiFindUid_2M(substring, type, 0);
            HiLog.e("setPushServer    setPushServer" + type[0] + "::" + type[1] + "::" + type[2]+";;;;"+ip);
            // A lookup that sets type[2] to -1 or returns null falls back to HiFindUidPush, and
            // only when a context exists. If that also yields null, the address stays as it was.
            if(type[2]==-1||ip==null){
                if(mContext!=null){
                    HiUID.isExistCreat(mContext);
                    String pushIp = HiUID.HiFindUidPush(substring, 0);
                    if(pushIp!=null){
                        HiLog.e("setPushServer"+pushIp+":::::"+HI_SERVER_MOBILE_IP_NEW);
                        HI_SERVER_MOBILE_IP_NEW = pushIp;
                    }
                }
                return;
            }
            HiLog.e("setPushServer"+ip+":::::"+HI_SERVER_MOBILE_IP_NEW);
            HI_SERVER_MOBILE_IP_NEW = ip;
        }

    }
    /**
     * Same as the one-argument overload, but ipType 1 takes serverip at once without checking the
     * id, and the lookups receive the language value.
     */
    public void setPushServer(String serverip, int ipType,int language){
        HiLog.e(serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
        if(ipType==1){
            HI_SERVER_MOBILE_IP_NEW = serverip;
            return;
        }
        int indexOfFlag = uid.indexOf("-");
        int []type = new int[4];
        if(indexOfFlag>6||indexOfFlag<0||uid.length()<6){
            return;
        }
        String substring = uid.substring(0, indexOfFlag);
        int i;
        for( i= 0; i < limit.length; i++) {
            if (substring.equalsIgnoreCase(limit[i])) {
                HI_SERVER_MOBILE_IP_NEW = serverip;
                HiLog.e(serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
                break;
            }
        }
        if(i==limit.length){
            String ip = HiUID.HiFindUidEXT_2M(substring, type, 0,language);
            HiLog.e("setPushServer    setPushServer" + type[0] + "::" + type[1] + "::" + type[2]+"");
            if(type[2]==-1||ip==null){
                if(mContext!=null){
                    HiUID.isExistCreat(mContext);
                    String puship = HiUID.HiFindUidPush(substring, language);
                    if(puship!=null){
                        HiLog.e(puship+":::::"+HI_SERVER_MOBILE_IP_NEW);
                        HI_SERVER_MOBILE_IP_NEW = puship;
                    }
                }
                return;
            }
            HiLog.e(ip+":::::"+HI_SERVER_MOBILE_IP_NEW);
            HI_SERVER_MOBILE_IP_NEW = ip;
        }
    }
    public String getPushServer(){
        return HI_SERVER_MOBILE_IP_NEW;
    }
    /**
     * Sets uid before the prefix check so ids that don't qualify stay unchanged. A 15-character id
     * with a listed four-letter prefix gets dashes after the prefix and after the next six
     * characters: "AAAA123456ABCDE" becomes "AAAA-123456-ABCDE". That dashed form is the shape
     * setPushServer needs to find the prefix.
     */
    public void init(String token, String uid, String company, OnPushResult onPushResult,String serverip) {
        this.token = token;
        this.uid = uid;
        if (uid != null && uid.length() == 15) {
            String substring = uid.substring(0, 4);
            if (substring.equalsIgnoreCase("AAAA") || substring.equalsIgnoreCase("BBBB")
                    || substring.equalsIgnoreCase("CCCC") || substring.equalsIgnoreCase("DDDD")
                    || substring.equalsIgnoreCase("EEEE") || substring.equalsIgnoreCase("FFFF")
                    || substring.equalsIgnoreCase("GGGG") || substring.equalsIgnoreCase("HHHH")
                    || substring.equalsIgnoreCase("IIII") || substring.equalsIgnoreCase("JJJJ")
                    || substring.equalsIgnoreCase("KKKK") || substring.equalsIgnoreCase("XXXX")
                    || substring.equalsIgnoreCase("YYYY") || substring.equalsIgnoreCase("ZZZZ")) {
                StringBuffer stringBuffer = new StringBuffer(uid);
                stringBuffer.insert(4, "-");
                // Index 11 counts the dash already inserted at 4, so the second dash lands after
                // the six characters that follow the prefix.
                stringBuffer.insert(11, "-");
                this.uid = stringBuffer.toString();
            }
        }
        this.company = company;
        this.onPushResult = onPushResult;
        HiLog.e(serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
        if(serverip!=null){
            HI_SERVER_MOBILE_IP_NEW = serverip;
        }
    }

    /**
     * Differs from the five-argument init only in storing pushname, which switches the tag format
     * to include the language code.
     */
    public void init(String token, String uid, String company,String pushname, OnPushResult onPushResult,String serverip) {
        this.token = token;
        this.uid = uid;
        if (uid != null && uid.length() == 15) {
            String substring = uid.substring(0, 4);
            if (substring.equalsIgnoreCase("AAAA") || substring.equalsIgnoreCase("BBBB")
                    || substring.equalsIgnoreCase("CCCC") || substring.equalsIgnoreCase("DDDD")
                    || substring.equalsIgnoreCase("EEEE") || substring.equalsIgnoreCase("FFFF")
                    || substring.equalsIgnoreCase("GGGG") || substring.equalsIgnoreCase("HHHH")
                    || substring.equalsIgnoreCase("IIII") || substring.equalsIgnoreCase("JJJJ")
                    || substring.equalsIgnoreCase("KKKK") || substring.equalsIgnoreCase("XXXX")
                    || substring.equalsIgnoreCase("YYYY") || substring.equalsIgnoreCase("ZZZZ")) {
                StringBuffer stringBuffer = new StringBuffer(uid);
                stringBuffer.insert(4, "-");
                stringBuffer.insert(11, "-");
                this.uid = stringBuffer.toString();
            }
        }
        this.company = company;
        this.onPushResult = onPushResult;
        this.pushname = pushname;
        HiLog.e(serverip+":::::"+HI_SERVER_MOBILE_IP_NEW);
        if(serverip!=null){
            HI_SERVER_MOBILE_IP_NEW = serverip;
        }
    }


    /**
     * A token of 0 or 1 characters counts as missing: no thread starts, and the callback gets
     * PUSH_RESULT_NULL_TOKEN with whatever SubID[0] currently holds, 0 unless unbind set it
     * earlier.
     */
    public void bind() {
        if (this.token != null && this.token.length() > 1) {
            HiLog.e("bind");
            new ThreadBindExt().startThread();
        } else {
            HiLog.v("bind token null");
            if (this.onPushResult != null) {
                this.onPushResult.pushBindResult(this.SubID[0], PUSH_TYPE_BIND, PUSH_RESULT_NULL_TOKEN);
            }
        }
    }

    /**
     * Stores subid before starting the thread, because both unbind threads read it from SubID. Ids
     * of 1 or less use the register-then-unbind path, for example unbind(1); larger ids, such as
     * unbind(5), call HIPUSHUnBindExt directly.
     */
    public void unbind(int subid) {
        HiLog.e("unbind");
        SubID[0] = subid;
		 if(subid<= 1) {
		   new ThreadUnBind().startThread(); 
		 } else{
		   new ThreadUnBindExt().startThread();
		 }
    }

    /**
     * Callbacks come from the worker threads' run methods, so listeners are called on whatever
     * thread HiThread runs them.
     */
    private void callbackPushResult(int SubID, int type, int result) {
        if (this.onPushResult != null) {
            this.onPushResult.pushBindResult(SubID, type, result);
        }
    }

	/**
	 * Reports only success or failure from the HIPUSHUnBindExt return code, and never registers
	 * first. With pushname "p", company "c", token "t" and a French locale, the tag is
	 * "p:c:android:t&language=3".
	 */
	private class ThreadUnBindExt extends HiThread {
        @Override
        public void run() {
            String pushTag;
            int result = PUSH_RESULT_FAIL;
            if (pushname == null) {
                pushTag = "xinge:" + company + ":android:" + token;
            } else {
				pushTag = pushname + ":" + company + ":android:" + token +"&language="+JudgeSelfLanguage();
            }
			HiLog.e(pushTag+"::::::::"+HI_SERVER_MOBILE_IP_NEW);
            HiLog.i("bruce unbind SubID:" + SubID[0]+"server ip "+HI_SERVER_MOBILE_IP_NEW);
            int ret = HiPushAPI.HIPUSHUnBindExt(pushTag, SubID[0], HI_SERVER_MOBILE_IP_NEW);
	        HiLog.i("unbind SubID:" + SubID[0]);
            if (ret == 0) {
                result = PUSH_RESULT_SUCESS;
				callbackPushResult(SubID[0], PUSH_TYPE_UNBIND, PUSH_RESULT_SUCESS);
            }
			else {
            	result = PUSH_RESULT_FAIL;
				callbackPushResult(SubID[0], PUSH_TYPE_UNBIND, result);
            }
            
        }
    }

    /**
     * Started by bind. A zero return is not enough for success: SubID[0] must also be positive
     * after HIPUSHBindExt returns, otherwise the bind is reported as failed.
     */
    private class ThreadBindExt extends HiThread {
        @Override
        public void run() {
            String pushTag;
            int result = PUSH_RESULT_FAIL;
            if (pushname == null) {
                pushTag = "xinge:" + company + ":android:" + token;
            } else {
                pushTag = pushname + ":" + company + ":android:" + token +"&language="+JudgeSelfLanguage();
            }
            HiLog.e(pushTag+"::::::::"+HI_SERVER_MOBILE_IP_NEW);
            int ret = HiPushAPI.HIPUSHBindExt(uid, pushTag, SubID,HI_SERVER_MOBILE_IP_NEW);

            HiLog.i("bruce bind SubID:" + SubID[0]+"server ip "+HI_SERVER_MOBILE_IP_NEW);
            if (ret == 0) {
                if (SubID[0] <= 0) {
                    callbackPushResult(SubID[0], PUSH_TYPE_BIND, PUSH_RESULT_FAIL);
                } else {
                    callbackPushResult(SubID[0], PUSH_TYPE_BIND, PUSH_RESULT_SUCESS);
                }

            }else {
                result = PUSH_RESULT_FAIL;
                callbackPushResult(SubID[0], PUSH_TYPE_BIND, result);
            }

        }
    }



    /**
     * Only the language part of the default locale is checked, so "zh" maps to 1 whatever the
     * region, and any unlisted tag, such as "th", falls back to 0 like English.
     */
    private int JudgeSelfLanguage() {
        Locale locale = Locale.getDefault();
        int language = PUSH_LANGUAGE_English;
        String tag = locale.getLanguage();
        if (tag != null) {
            switch (tag) {
                case "zh": {
                    language = PUSH_LANGUAGE_SimplifiedChinese;
                    break;
                }
                case "en": {
                    language = PUSH_LANGUAGE_English;
                    break;
                }
                case "fr": {
                    language = PUSH_LANGUAGE_French;
                    break;
                }
                case "de": {
                    language = PUSH_LANGUAGE_German;
                    break;
                }
                case "es": {
                    language = PUSH_LANGUAGE_Spanish;
                    break;
                }
                case "pt": {
                    language = PUSH_LANGUAGE_Portugal;
                    break;
                }
                case "ko": {
                    language = PUSH_LANGUAGE_Korean;
                    break;
                }
                case "ja": {
                    language = PUSH_LANGUAGE_Japanese;
                    break;
                }
                case "it": {
                    language = PUSH_LANGUAGE_Italian;
                    break;
                }
                case "tr": {
                    language = PUSH_LANGUAGE_Turkish;
                    break;
                }
                case "vi": {
                    language = PUSH_LANGUAGE_Vietnam;
                    break;
                }
                default:
                    language = PUSH_LANGUAGE_English;
                    break;

            }
        }
        return language;
    }

	
	
    /**
     * Calls HIPUSHRegist first with the current SubID, then uses SubID[0] as the id to unbind. A
     * value of 0 or less ends with a failure callback and no unbind call.
     */
    private class ThreadUnBind extends HiThread {
        @Override
        public void run() {
            String tag;
            int result = PUSH_RESULT_FAIL;
            if (pushname == null) {
                tag = "xinge:" + company + ":android:" + token;
            } else {
                tag = pushname + ":" + company + ":android:" + token+"&language="+JudgeSelfLanguage();
            }
            // The return value is ignored; only the SubID[0] read afterwards decides whether to go
            // on.
            HiPushAPI.HIPUSHRegist(uid, tag, SubID, HI_SERVER_MOBILE_IP_NEW);
            if (SubID[0] <= 0) {
                callbackPushResult(SubID[0], PUSH_TYPE_UNBIND, result);
                return;
            }

            int ret = HiPushAPI.HIPUSHUnBind(SubID[0], tag, HI_SERVER_MOBILE_IP_NEW);
            if (ret == 0) {
                result = PUSH_RESULT_SUCESS;
            }
            callbackPushResult(SubID[0], PUSH_TYPE_UNBIND, result);
        }
    }

    /**
     * Same register-then-check sequence as ThreadUnBind, but finishes with HIPUSHBind and reports
     * it as PUSH_TYPE_BIND.
     */
    private class ThreadBind extends HiThread {
        @Override
        public void run() {
            String tag;
            int result = PUSH_RESULT_FAIL;
            if (pushname == null) {
                tag = "xinge:" + company + ":android:" + token;
            } else {
                tag = pushname + ":" + company + ":android:" + token+"&language="+JudgeSelfLanguage();
            }
            HiLog.e(tag+"::::::::"+HI_SERVER_MOBILE_IP_NEW);
            HiPushAPI.HIPUSHRegist(uid, tag, SubID,HI_SERVER_MOBILE_IP_NEW);
            if (SubID[0] <= 0) {
                callbackPushResult(SubID[0], PUSH_TYPE_BIND, result);
                return;
            }

            int ret = HiPushAPI.HIPUSHBind(SubID[0], tag,HI_SERVER_MOBILE_IP_NEW);
            if (ret == 0) {
                result = PUSH_RESULT_SUCESS;
            }
            callbackPushResult(SubID[0], PUSH_TYPE_BIND, result);
        }
    }


    /**
     * Receives the subscription id, PUSH_TYPE_BIND or PUSH_TYPE_UNBIND, and one of the PUSH_RESULT
     * codes.
     */
    public interface OnPushResult {
        /**
         * PUSH 绑定回调
         *
         * @param SubID  订阅id
         * @param Type   绑定类型具体看{@link HiPushSDK}
         * @param Result 绑定结果具体看{@link HiPushSDK}
         */
        void pushBindResult(int SubID, int Type, int Result);
    }

    /**
     * Id prefixes, compared without regard to case, for which setPushServer uses the caller's
     * address instead of a HiUID lookup. Entries run from 4 to 6 characters, matching the limit on
     * the dash position there, and the first fourteen are the prefixes init puts dashes into.
     */
    public final static String limit[] = {
            "AAAA",
            "BBBB",
            "CCCC",
            "DDDD",
            "EEEE",
            "FFFF",
            "GGGG",
            "HHHH",
            "IIII",
            "JJJJ",
            "KKKK",
            "XXXX",
            "YYYY",
            "ZZZZ",
            "AAES",
            "DEAA",
            "FDTAA",
            "SECRUI",
            "WWWW",
            "TTTT",
            "UUUU"

    };


}
