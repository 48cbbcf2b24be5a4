/*
 * Converts a message record between JSON and typed fields. The record holds scalar values, nested
 * structures, lists of attachments, emotions, links, readers and user previews, and a users map.
 * init checks "_t" against 137 unless noCheck is set, then reads each key in turn: nested objects
 * through their constructors or cast factories, lists by appending one element per array entry.
 * toJSON writes the fields back in the same order. The static cast picks Mail or one of two
 * subclasses from "_t", which is how GetMailRe builds its mail field.
 */
package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.giphy.struct.Item;
import lv.zentabex.api.say.struct.Link;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mail extends ApiStruct {
	/**
	 * Set only by the two-argument constructor. The one-argument constructor and cast leave it
	 * false, so they compare "_t".
	 */
	public boolean noCheck = false;
	  
	/**
	 * конструктор
	 */
	public Mail(){
	  super();
	  _T = 137;
	  this._CL = "Msg__Mail"; 
	}
	
	/**
	 * конструктор
	 * @param json
	 * @param noCheck - если правда, то код типа в json не проверяется
	 */
	public Mail(JSONObject json, boolean noCheck) throws Exception {
		super();
		_T = 137;
		this._CL = "Msg__Mail"; 
		this.noCheck = noCheck;
		if(json != null)
	        this.init(json);
	    
		
	}
	
	
	@Nullable
	public lv.zentabex.api.msg.struct.AdvertAgreement advertAgreement;
	public static final String advertAgreementKey = "advertAgreement";
	
	@Nullable
	public java.lang.Boolean advertClose;
	public static final String advertCloseKey = "advertClose";
	
	@Nullable
	public java.lang.Integer advertId;
	public static final String advertIdKey = "advertId";
	
	@Nullable
	public java.lang.String advertStats;
	public static final String advertStatsKey = "advertStats";
	
	/**
	 * Collection fields start empty rather than null. init only adds to them, and toJSON iterates
	 * them without null checks.
	 */
	public List<lv.zentabex.api.msg.struct.Attach> attach = new ArrayList<lv.zentabex.api.msg.struct.Attach>();
	public static final String attachKey = "attach";
	
	@Nullable
	public java.lang.Long cid;
	public static final String cidKey = "cid";
	
	public java.lang.Integer edited;
	public static final String editedKey = "edited";
	
	public java.lang.Boolean editedEmpty;
	public static final String editedEmptyKey = "editedEmpty";
	
	public List<lv.zentabex.api.msg.struct.Emo> emotions = new ArrayList<lv.zentabex.api.msg.struct.Emo>();
	public static final String emotionsKey = "emotions";
	
	public lv.zentabex.api.msg.struct.MailEvent event;
	public static final String eventKey = "event";
	
	public java.lang.Long fid;
	public static final String fidKey = "fid";
	
	@Nullable
	public lv.zentabex.api.giphy.struct.Item giphy;
	public static final String giphyKey = "giphy";
	
	public java.lang.Long id;
	public static final String idKey = "id";
	
	public java.lang.String intro;
	public static final String introKey = "intro";
	
	@Nullable
	public java.lang.Boolean isFav;
	public static final String isFavKey = "isFav";
	
	public java.lang.Boolean isSpam;
	public static final String isSpamKey = "isSpam";
	
	public List<lv.zentabex.api.say.struct.Link> linksObj = new ArrayList<lv.zentabex.api.say.struct.Link>();
	public static final String linksObjKey = "linksObj";
	
	public java.lang.Integer membersCount;
	public static final String membersCountKey = "membersCount";
	
	public List<lv.zentabex.api.users.struct.User> membersUsersPreview = new ArrayList<lv.zentabex.api.users.struct.User>();
	public static final String membersUsersPreviewKey = "membersUsersPreview";
	
	public java.lang.Integer opt;
	public static final String optKey = "opt";
	
	public java.lang.Boolean readAll;
	public static final String readAllKey = "readAll";
	
	public List<lv.zentabex.api.msg.struct.MailReader> readers = new ArrayList<lv.zentabex.api.msg.struct.MailReader>();
	public static final String readersKey = "readers";
	
	public java.lang.Integer readersCount;
	public static final String readersCountKey = "readersCount";
	
	public List<lv.zentabex.api.users.struct.User> readersUsersPreview = new ArrayList<lv.zentabex.api.users.struct.User>();
	public static final String readersUsersPreviewKey = "readersUsersPreview";
	
	public java.lang.Integer sender;
	public static final String senderKey = "sender";
	
	public lv.zentabex.api.users.struct.User senderUser;
	public static final String senderUserKey = "senderUser";
	
	/**
	 * The imported Item is the giphy class, so this field names the sounds Item by its full
	 * package.
	 */
	@Nullable
	public lv.zentabex.api.sounds.struct.Item sound;
	public static final String soundKey = "sound";
	
	@Nullable
	public java.lang.Integer sticker;
	public static final String stickerKey = "sticker";
	
	public java.lang.String text;
	public static final String textKey = "text";
	
	public java.lang.Integer ts;
	public static final String tsKey = "ts";
	
	/**
	 * When "users" is a JSON object, each key is its integer form. When it is an array, each key
	 * is the entry's position.
	 */
	public Map<Integer,lv.zentabex.api.users.struct.User> users = new HashMap<Integer,lv.zentabex.api.users.struct.User>();
	public static final String usersKey = "users";
	
	@Nullable
	public lv.zentabex.api.msg.struct.Attach voiceMessage;
	public static final String voiceMessageKey = "voiceMessage";
	
	
	
	/**
	 * дополнительный конструктор - только json
	 */
	public Mail(JSONObject json) throws Exception {
		super();
		_T = 137;
		this._CL = "Msg__Mail"; 
		if(json != null)
	        this.init(json);
	}
	
	/**
	 * статический метод приведения типа дескриптор.
	 * если задан неправильный json - вернётся null
	 */
	public static Mail cast(JSONObject json) throws Exception{
		    if (json == null)
				return null;

			if (!json.has("_t"))
				return null;
			
			Mail json_res = null;
			// Dispatches on "_t": 1645 gives MailWithConv, 193 gives DraftMail and 137 gives a
			// plain Mail. Any other code, or a missing "_t", gives null. Each branch passes the
			// whole object to that class's one-argument constructor.
			switch (json.optInt("_t",0))
			{ case 1645:
				return new MailWithConv(json);
				
			    
				
			case 193:
				return new DraftMail(json);
				
			 case 137:
			    json_res = new Mail(json);
				break;
			}

			return json_res;

	}
	
	 public void init(JSONObject json) throws Exception
	 {
	  if (json == null)
	      return;
	  if(!noCheck)
  	 if (json.has("_t") && (json.optInt("_t") != this._T))
 		    throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");

    // A nested object is built only when its key holds a non-null value. Otherwise the field keeps
    // its current value, which is null on a fresh instance.
    if (json.has(advertAgreementKey) && !json.isNull(advertAgreementKey) )
			 this.advertAgreement = new AdvertAgreement(json.optJSONObject(advertAgreementKey));
		// isNull is true both for a missing key and for JSON null, so these wrapper fields become
		// null in either case. A present value that is neither a boolean nor a "true"/"false"
		// string reads as false.
		this.advertClose = json.isNull(advertCloseKey) ? null : json.optBoolean(advertCloseKey);
		this.advertId = json.isNull(advertIdKey) ? null : json.optInt(advertIdKey);
		if (json.has(advertStatsKey) && !json.isNull(advertStatsKey) )
			 this.advertStats = json.optString(advertStatsKey,null);
		// Elements are appended, so running init twice on one instance repeats every list entry.
		if (json.has(attachKey) && !json.isNull(attachKey) )
		{
			JSONArray json_array = json.optJSONArray(attachKey);
			for (int i=0; i<json_array.length(); i++)
				this.attach.add(new Attach(json_array.optJSONObject(i)));
		}
    // Unlike advertId, cid uses optLong directly, so a missing key yields 0, not null. The same
    // holds for edited, fid, id, membersCount, opt, readersCount, sender and ts below.
    this.cid = json.optLong(cidKey);
    this.edited = json.optInt(editedKey);
		this.editedEmpty = json.isNull(editedEmptyKey) ? null : json.optBoolean(editedEmptyKey);
		if (json.has(emotionsKey) && !json.isNull(emotionsKey) )
		{
			JSONArray json_array = json.optJSONArray(emotionsKey);
			for (int i=0; i<json_array.length(); i++)
				this.emotions.add(new Emo(json_array.optJSONObject(i)));
		}
		if (json.has(eventKey) && !json.isNull(eventKey) )
			 this.event = MailEvent.cast(json.optJSONObject(eventKey));
    this.fid = json.optLong(fidKey);
		if (json.has(giphyKey) && !json.isNull(giphyKey) )
			 this.giphy = new Item(json.optJSONObject(giphyKey));
    this.id = json.optLong(idKey);
		if (json.has(introKey) && !json.isNull(introKey) )
			 this.intro = json.optString(introKey,null);
		this.isFav = json.isNull(isFavKey) ? null : json.optBoolean(isFavKey);
		this.isSpam = json.isNull(isSpamKey) ? null : json.optBoolean(isSpamKey);
		if (json.has(linksObjKey) && !json.isNull(linksObjKey) )
		{
			JSONArray json_array = json.optJSONArray(linksObjKey);
			for (int i=0; i<json_array.length(); i++)
				this.linksObj.add(new Link(json_array.optJSONObject(i)));
		}
    this.membersCount = json.optInt(membersCountKey);
		if (json.has(membersUsersPreviewKey) && !json.isNull(membersUsersPreviewKey) )
		{
			JSONArray json_array = json.optJSONArray(membersUsersPreviewKey);
			for (int i=0; i<json_array.length(); i++)
				this.membersUsersPreview.add(User.cast(json_array.optJSONObject(i)));
		}
    this.opt = json.optInt(optKey);
		this.readAll = json.isNull(readAllKey) ? null : json.optBoolean(readAllKey);
		if (json.has(readersKey) && !json.isNull(readersKey) )
		{
			JSONArray json_array = json.optJSONArray(readersKey);
			for (int i=0; i<json_array.length(); i++)
				this.readers.add(new MailReader(json_array.optJSONObject(i)));
		}
    this.readersCount = json.optInt(readersCountKey);
		if (json.has(readersUsersPreviewKey) && !json.isNull(readersUsersPreviewKey) )
		{
			JSONArray json_array = json.optJSONArray(readersUsersPreviewKey);
			for (int i=0; i<json_array.length(); i++)
				this.readersUsersPreview.add(User.cast(json_array.optJSONObject(i)));
		}
    this.sender = json.optInt(senderKey);
		if (json.has(senderUserKey) && !json.isNull(senderUserKey) )
			 this.senderUser = User.cast(json.optJSONObject(senderUserKey));
		if (json.has(soundKey) && !json.isNull(soundKey) )
			 this.sound = new lv.zentabex.api.sounds.struct.Item(json.optJSONObject(soundKey));
		// Read through isNull, so sticker stays null when the key is absent. The other integer
		// fields near it read as 0 instead.
		this.sticker = json.isNull(stickerKey) ? null : json.optInt(stickerKey);
		if (json.has(textKey) && !json.isNull(textKey) )
			 this.text = json.optString(textKey,null);
    this.ts = json.optInt(tsKey);
		if (json.has(usersKey) && !json.isNull(usersKey) )
		{
			// "users" may arrive as an object keyed by numeric strings or as an array. The array
			// [a, b] becomes {0: a, 1: b}. A value of any other type leaves the map unchanged.
			Object obj = json.opt(usersKey);
			if (obj instanceof JSONObject) {
				JSONObject jo = (JSONObject)obj;
				Iterator<String> keys = jo.keys();
				
				while( keys.hasNext() ){
				    String key = keys.next();
				    // A key that is not a decimal integer makes Integer.parseInt throw
				    // NumberFormatException. init then stops, and voiceMessage is not read.
				    users.put(Integer.parseInt(key), User.cast(jo.optJSONObject(key)));
				}
			} else if (obj instanceof JSONArray){
			  JSONArray json_array = (JSONArray) obj;
			  for (int i=0; i<json_array.length(); i++)
			    users.put(i, User.cast(json_array.optJSONObject(i)));
			}
		}
		if(json.has(voiceMessageKey) && !json.isNull(voiceMessageKey) )
			 this.voiceMessage = new Attach(json.optJSONObject(voiceMessageKey));
	}
	
	@Override
	 public JSONObject toJSON() throws JSONException
	 {
	   // org.json drops keys whose value is null, so unset scalars and nested objects are left
	   // out. Every list and the users map are written even when empty.
	   JSONObject json = super.toJSON();
	   json.put("_t", this._T); 
	   if(this.advertAgreement == null) //если поле не определено
  		json.put(advertAgreementKey, this.advertAgreement);
  	else 
  		json.put(advertAgreementKey, this.advertAgreement.toJSON());

    json.put(advertCloseKey,this.advertClose);
    json.put(advertIdKey,this.advertId);
    json.put(advertStatsKey,this.advertStats);
    JSONArray attachJSON = new JSONArray();

     for (Attach attachLocal : this.attach) {
        attachJSON.put(attachLocal.toJSON());
     }
     json.put(attachKey, attachJSON);

     json.put(cidKey,this.cid);
     json.put(editedKey,this.edited);
    json.put(editedEmptyKey,this.editedEmpty);
    JSONArray emotionsJSON = new JSONArray();

     for (Emo emoLocal : this.emotions) {
        emotionsJSON.put(emoLocal.toJSON());
     }
     json.put(emotionsKey, emotionsJSON);

     if(this.event == null) //если поле не определено
  		json.put(eventKey, this.event);
  	else 
  		json.put(eventKey, this.event.toJSON());

     json.put(fidKey,this.fid);
     if(this.giphy == null) //если поле не определено
  		json.put(giphyKey, this.giphy);
  	else 
  		json.put(giphyKey, this.giphy.toJSON());

     json.put(idKey,this.id);
     json.put(introKey,this.intro);
    json.put(isFavKey,this.isFav);
    json.put(isSpamKey,this.isSpam);
    JSONArray linksObjJSON = new JSONArray();

     for (Link linkLocal : this.linksObj) {
        linksObjJSON.put(linkLocal.toJSON());
     }
     json.put(linksObjKey, linksObjJSON);

     json.put(membersCountKey,this.membersCount);
     JSONArray membersUsersPreviewJSON = new JSONArray();

     for (User userLocal : this.membersUsersPreview) {
        membersUsersPreviewJSON.put(userLocal.toJSON());
     }
     json.put(membersUsersPreviewKey, membersUsersPreviewJSON);

     json.put(optKey,this.opt);
     json.put(readAllKey,this.readAll);
     JSONArray readersJSON = new JSONArray();

     for (MailReader mailReaderLocal : this.readers) {
        readersJSON.put(mailReaderLocal.toJSON());
     }
     json.put(readersKey, readersJSON);

     json.put(readersCountKey,this.readersCount);
     JSONArray readersUsersPreviewJSON = new JSONArray();

     for (User userLocal : this.readersUsersPreview) {
        readersUsersPreviewJSON.put(userLocal.toJSON());
     }
     json.put(readersUsersPreviewKey, readersUsersPreviewJSON);

     json.put(senderKey,this.sender);
     if(this.senderUser == null) //если поле не определено
  		json.put(senderUserKey, this.senderUser);
  	else 
  		json.put(senderUserKey, this.senderUser.toJSON());

     if(this.sound == null) //если поле не определено
  		json.put(soundKey, this.sound);
  	else 
  		json.put(soundKey, this.sound.toJSON());

     json.put(stickerKey,this.sticker);
     json.put(textKey,this.text);
     json.put(tsKey,this.ts);
     // users is always written as an object keyed by the decimal string of each map key. A map
     // read from an array therefore comes back as {"0": ..., "1": ...}.
     JSONObject usersJSON = new JSONObject();

         //формируем поле json
         for (Map.Entry<Integer,User> entry : this.users.entrySet()) {
             usersJSON.put(entry.getKey().toString(), entry.getValue().toJSON());
         }
         json.put(usersKey, usersJSON);

         if(this.voiceMessage == null) //если поле не определено
  		json.put(voiceMessageKey, this.voiceMessage);
  	else 
  		json.put(voiceMessageKey, this.voiceMessage.toJSON());

    return json;
	 }
}
