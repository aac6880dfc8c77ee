/*
 * Gathers the fields of many reply shapes in one class. Gson fills only the keys a given JSON
 * carries and leaves the rest null, 0 or false, so a caller reads just the getters its reply
 * includes. Several fields are renamed with @SerializedName, so a Java name can differ from its
 * JSON key. The nested ListBean is the element type of every list here and also round-trips
 * through Android Parcels, which requires its Parcel constructor and writeToParcel to stay in
 * step.
 */
package com.velvovan.waterShow.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp {

    /**
     * The JSON key "yzm" goes to code, while the JSON key "code" goes to the int payCode. getCode
     * therefore returns the "yzm" value, and the numeric "code" is read through getPayCode.
     */
    @SerializedName("yzm")
    private String code;
    /**
     * message and msg are separate fields filled from "message" and "msg"; a reply that uses one
     * leaves the other null.
     */
    private String message;
    private String msg;
    @SerializedName("code")
    private int payCode;
    @SerializedName("list")
    private List<ListBean> list;
    private String sendtime;
    private String zt;
    /**
     * JSON "State" fills state and "CreateState" fills createState. ListBean has its own state
     * fields, unrelated to these.
     */
    @SerializedName("State")
    private String state;
    @SerializedName("CreateState")
    private String createState;

    @SerializedName("prepay_id")
    private String prepay_id;

    /**
     * Fields without annotations are matched by exact field name, so a key such as "returnmsg"
     * must match in case and spelling to be filled.
     */
    private String img;
    private String mark;
    private String status;
    private String returnmsg;
    private String taskid;
    private String expenses;
    private String remaining;

    public String getMark() {
        return mark;
    }

    public int getPayCode() {
        return payCode;
    }

    public String getImg() {
        return img;
    }

    public String getState() {
        return state;
    }

    public String getCreateState() {
        return createState;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getZt() {
        return zt;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * List element shared by list, PianTou, ShuiYin and SuCai. Besides being filled by Gson, it
     * implements Parcelable so instances can be put into an Android Bundle or Intent.
     */
    public static class ListBean implements Parcelable {
        /**
         * Android uses CREATOR to rebuild single ListBean objects and arrays from a Parcel; single
         * objects go through the Parcel constructor.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel parcel) {
                return new ListBean(parcel);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        private String day;
        private String price;

        /**
         * isDownload and isDownLoad are two independent flags with separate accessors,
         * isDownload/setDownload and isDownLoad/setDownLoad; setting one leaves the other
         * unchanged.
         */
        private boolean isDownload;

        private String path;

        private boolean isAdd;
        private boolean isChoice;
        private int colorId;
        private boolean isDownLoad;

        // 0: 止， 1：播放,2：暂停
        private int playStatus;

        /**
         * Reads the 28 values in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so adding, removing or reordering a field on one side only shifts every
         * later read. Booleans come back from a byte, where any nonzero byte reads as true.
         */
        protected ListBean(Parcel parcel) {
            day = parcel.readString();
            price = parcel.readString();
            isDownload = parcel.readByte() != 0;
            path = parcel.readString();
            isAdd = parcel.readByte() != 0;
            isChoice = parcel.readByte() != 0;
            colorId = parcel.readInt();
            isDownLoad = parcel.readByte() != 0;
            playStatus = parcel.readInt();
            IconUrl = parcel.readString();
            IconName = parcel.readString();
            problem = parcel.readString();
            answer = parcel.readString();
            img = parcel.readString();
            state = parcel.readString();
            materialNoTextPath = parcel.readString();
            Id = parcel.readInt();
            Img_Url = parcel.readString();
            Type = parcel.readString();
            Music_Name = parcel.readString();
            isChecked = parcel.readByte() != 0;
            Name = parcel.readString();
            File_Path = parcel.readString();
            Hot = parcel.readInt();
            State = parcel.readInt();
            Is_Charge = parcel.readInt();
            Charge_Standard = parcel.readString();
            materialPath = parcel.readString();
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public boolean isDownLoad() {
            return isDownLoad;
        }

        public void setDownLoad(boolean downLoad) {
            isDownLoad = downLoad;
        }

        /**
         * Only colorId is set; every other field stays null, 0 or false.
         */
        public ListBean(int colorId) {
            this.colorId = colorId;
        }

        public String getMaterialNoTextPath() {
            return materialNoTextPath;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public String getPath() {
            return path;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public boolean isDownload() {
            return isDownload;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;

        }

        @SerializedName("Img")
        private String img;

        @SerializedName("Answer")
        private String answer;

        @SerializedName("Problem")
        private String problem;
        /**
         * Lowercase state is a String filled from JSON "state", while State below is an int filled
         * from "State". getState returns only the String one.
         */
        private String state;

        /**
         * Id has no annotation, so Gson fills it from JSON "Id"; setId can overwrite it locally.
         */
        private int Id;
        private String Type;
        // 非瑕疵素材
        @SerializedName("Material_Path")
        private String materialPath;
        @SerializedName("NO_Text")
        private String materialNoTextPath;
        /**
         * isChecked is read through both isChecked() and getIsChecked(), and it changes only
         * through setIsChecked.
         */
        private boolean isChecked;

        private String Name;
        @SerializedName("File_Path")
        private String File_Path;

        /**
         * Img_Url, Name, Hot and State have no annotation but already use the JSON key spelling,
         * so Gson still matches them by name.
         */
        private String Img_Url;


        private int Hot;
        private int State;

        @SerializedName("Is_Charge")
        private int Is_Charge;
        @SerializedName("Charge_Standard")
        private String Charge_Standard;

        /**
         * getImg_Url and getImgUrl return the same field, as do getMusic_Name/getMusicName,
         * getFile_Path/getFilePath and getCharge_Standard/getChargeStandard.
         */
        public String getImg_Url() {
            return Img_Url;
        }

        public String getMusic_Name() {
            return Music_Name;
        }

        private String Music_Name;

        public boolean isChecked() {
            return isChecked;
        }

        public String getFile_Path() {
            return File_Path;
        }

        public int getIs_Charge() {
            return Is_Charge;
        }

        public String getCharge_Standard() {
            return Charge_Standard;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", isDownload=" + isDownload +
                    ", path='" + path + '\'' +
                    ", isAdd=" + isAdd +
                    ", isChoice=" + isChoice +
                    ", colorId=" + colorId +
                    ", isDownLoad=" + isDownLoad +
                    ", playStatus=" + playStatus +
                    ", materialNoTextPath='" + materialNoTextPath + '\'' +
                    ", Id=" + Id +
                    ", Img_Url='" + Img_Url + '\'' +
                    ", Type='" + Type + '\'' +
                    ", Music_Name='" + Music_Name + '\'' +
                    ", isChecked=" + isChecked +
                    ", Name='" + Name + '\'' +
                    ", File_Path='" + File_Path + '\'' +
                    ", Hot=" + Hot +
                    ", State=" + State +
                    ", Is_Charge=" + Is_Charge +
                    ", Charge_Standard='" + Charge_Standard + '\'' +
                    ", materialPath='" + materialPath + '\'' +
                    '}';
        }

        /**
         * Writes in the exact order the Parcel constructor reads. Booleans go out as one byte, 1
         * or 0; flags is not used. For example, isChoice true and colorId 7 become byte 1 in the
         * sixth slot and int 7 in the seventh, and they are read back into the same fields.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(day);
            parcel.writeString(price);
            parcel.writeByte((byte) (isDownload ? 1 : 0));
            parcel.writeString(path);
            parcel.writeByte((byte) (isAdd ? 1 : 0));
            parcel.writeByte((byte) (isChoice ? 1 : 0));
            parcel.writeInt(colorId);
            parcel.writeByte((byte) (isDownLoad ? 1 : 0));
            parcel.writeInt(playStatus);
            parcel.writeString(IconUrl);
            parcel.writeString(IconName);
            parcel.writeString(problem);
            parcel.writeString(answer);
            parcel.writeString(img);
            parcel.writeString(state);
            parcel.writeString(materialNoTextPath);
            parcel.writeInt(Id);
            parcel.writeString(Img_Url);
            parcel.writeString(Type);
            parcel.writeString(Music_Name);
            parcel.writeByte((byte) (isChecked ? 1 : 0));
            parcel.writeString(Name);
            parcel.writeString(File_Path);
            parcel.writeInt(Hot);
            parcel.writeInt(State);
            parcel.writeInt(Is_Charge);
            parcel.writeString(Charge_Standard);
            parcel.writeString(materialPath);
        }

        public int getColorId() {
            return colorId;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getId() {
            return Id;
        }

        public String getMaterialPath() {
            return materialPath;
        }

        public String getType() {
            return Type;
        }

        public String getName() {
            return Name;
        }

        // imgUrl
        public String getImgUrl() {
            return Img_Url;
        }

        // musicName
        public String getMusicName() {
            return Music_Name;
        }

        public boolean getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean checked) {
            isChecked = checked;
        }

        public String getFilePath() {
            return File_Path;
        }

        public int getHot() {
            return Hot;
        }

        public String getChargeStandard() {
            return Charge_Standard;
        }

        public String getAnswer() {
            return answer;
        }

        public String getImg() {
            return img;
        }

        public String getState() {
            return state;

        }


        public String getProblem() {
            return problem;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public String getIconName() {
            return IconName;
        }

        /**
         * 0 declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Although declared last, IconUrl and IconName travel in the parcel right after
         * playStatus, in slots 10 and 11.
         */
        private String IconUrl;
        private String IconName;
    }

    /**
     * toString lists only code, message, list, state and zt, so a logged Resp does not show the
     * other fields.
     */
    @Override
    public String toString() {
        return "Resp{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", list=" + list +
                ", state='" + state + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }


    /**
     * 会员到期时间
     */
    private String EndTime;

    /**
     * 到期天数
     */
    @SerializedName("day")
    private String day;

    /**
     * order_no, body and prepay_id come back through getOrderNo, getBody and getPrepayId. Only
     * prepay_id is annotated; the other two match by field name.
     */
    private String order_no;

    public String getDay() {
        return day;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getBody() {
        return body;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    private String body;

    private String UserPhone;

    public String getUserPhone() {
        return UserPhone;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * setCode overwrites the value Gson read from "yzm", and getCode returns whichever was stored
     * last.
     */
    public void setCode(String code) {
        this.code = code;
    }

    private String CreateTime;

    public String getEndTime() {
        return EndTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    private String NowTime;

    public String getNowTime() {
        return NowTime;
    }

    /**
     * setNowTime replaces any value Gson read from "NowTime".
     */
    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    /**
     * Three ListBean lists come from the keys "PianTou", "HotMaterial" and "NewMaterial"; the last
     * two land in ShuiYin and SuCai, so those getter names do not match the JSON keys.
     */
    @SerializedName("PianTou")
    private List<ListBean> PianTou;

    @SerializedName("HotMaterial")
    private List<ListBean> ShuiYin;

    @SerializedName("NewMaterial")
    private List<ListBean> SuCai;

    /**
     * These getters return the stored lists themselves, or null when a key was absent, so changing
     * a returned list changes this Resp.
     */
    public List<ListBean> getShuiYin() {
        return ShuiYin;
    }

    public List<ListBean> getPianTou() {
        return PianTou;
    }

    public List<ListBean> getSuCai() {
        return SuCai;
    }
}
