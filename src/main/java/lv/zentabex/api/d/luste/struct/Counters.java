/*
 * Holds a set of chat, inbox and mass-mailing counters and flags read from one JSON object and
 * written back. init checks the "_t" tag unless noCheck is set, then reads each field
 * independently of the others. toJSON writes them all back under the same keys after stamping
 * "_t".
 */
package lv.zentabex.api.d.luste.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    /** Количество диалогов, для отображения пользователю*/
    public Integer chatCount;

    /** Есть ли новые диалоги*/
    public Boolean chatNew;

    public Boolean closed;

    public Integer closedTime;

    /** Количество входящих сообщений*/
    public Integer inboxCount;

    /** Если во входящих есть новые непросмотренные сообщения, то "true".*/
    public Boolean inboxNew;

    public Boolean infoBadge;

    public Boolean isPaid;

    /** Тип аудиторий для мегарассылки*/
    public String megaAudience;

    /** Сколько писем выслано в текущем выпуске*/
    public Integer megaCounter;

    /** Сколько писем заплачено в текущем выпуске*/
    public Integer megaPaid;

    /** Сколько писем нужно выслать в текущем выпуске. Общее кол-во писем для отправки.*/
    public Integer megaSending;

    /** Количество отправленных сообщений*/
    public Integer outboxCount;

    /** true если пользователь не подписан на мегарассылку*/
    public Boolean unsubscribed;

    /**
     * Must be set before init runs; the two-argument constructor assigns it first for that reason.
     */
    public boolean noCheck = false;

    public Counters() {
        _T = 5931; _CL = "D\\Luste__Counters";
    }

    public Counters(JSONObject data, boolean noCheck) throws Exception {
        _T = 5931; _CL = "D\\Luste__Counters";
        this.noCheck = noCheck;
        init(data);
    }

    public Counters(JSONObject data) throws Exception {
        _T = 5931; _CL = "D\\Luste__Counters";
        init(data);
    }

    /**
     * Yields null for null data or a missing "_t", and also for a "_t" other than 5931, where init
     * would throw instead.
     */
    public static Counters cast(JSONObject data) throws Exception {
        Counters re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5931) return null; // can't cast
            re = new Counters(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Every Integer counter is read with optInt, so a missing or non-numeric key becomes 0;
        // chatCount, closedTime, inboxCount, the mega counts and outboxCount are therefore never
        // null after init.
        chatCount = data.optInt("chatCount");
        // Boolean flags use isNull first: an absent key or JSON null leaves the field null, while
        // a present value goes through optBoolean, so {"chatNew":true} gives true and {} gives
        // null.
        chatNew = data.isNull("chatNew") ? null : data.optBoolean("chatNew");
        closed = data.isNull("closed") ? null : data.optBoolean("closed");
        closedTime = data.optInt("closedTime");
        inboxCount = data.optInt("inboxCount");
        inboxNew = data.isNull("inboxNew") ? null : data.optBoolean("inboxNew");
        infoBadge = data.isNull("infoBadge") ? null : data.optBoolean("infoBadge");
        isPaid = data.isNull("isPaid") ? null : data.optBoolean("isPaid");
        // megaAudience is assigned only when the key holds a non-null value; otherwise it keeps
        // whatever it held before init.
        if(data.has("megaAudience") && !data.isNull("megaAudience")) {
            megaAudience = data.optString("megaAudience", null);
        }
        megaCounter = data.optInt("megaCounter");
        megaPaid = data.optInt("megaPaid");
        megaSending = data.optInt("megaSending");
        outboxCount = data.optInt("outboxCount");
        unsubscribed = data.isNull("unsubscribed") ? null : data.optBoolean("unsubscribed");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // Null fields are dropped from the output, because org.json's put removes a key given a
        // null value; the Integer counters can only be null if init never ran with data.
        data.put("chatCount", chatCount);
        data.put("chatNew", chatNew);
        data.put("closed", closed);
        data.put("closedTime", closedTime);
        data.put("inboxCount", inboxCount);
        data.put("inboxNew", inboxNew);
        data.put("infoBadge", infoBadge);
        data.put("isPaid", isPaid);
        data.put("megaAudience", megaAudience);
        data.put("megaCounter", megaCounter);
        data.put("megaPaid", megaPaid);
        data.put("megaSending", megaSending);
        data.put("outboxCount", outboxCount);
        data.put("unsubscribed", unsubscribed);
        return data;
    }
}
