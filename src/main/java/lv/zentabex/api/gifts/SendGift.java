package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.SendStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Send a gift<br><br>
 * Method response class: {@link SendStatus}
 */
public class SendGift extends ApiMethod<SendStatus> {
	/**
	* send to all friends
	 * */
	@Nullable
	public Boolean allFriends;

	@Nullable
	public Boolean allJubilee;

	/**
	* code of gift background color
	 * */
	@Nullable
	public Integer bgrColor;

	/**
	* code of gift box color
	 * */
	@Nullable
	public Integer boxColor;

	/**
	* Response to the captcha
	 * */
	@Nullable
	public String captcha;

	/**
	* number of credits
	 * */
	@Nullable
	public Integer creditCount;

	/**
	* extra parameters, sent as a JSON object
	 * */
	@Nullable
	public Map<String, String> extraData = new HashMap<>();

	/**
	* IDs of gift recipients
	 * */
	public List<Integer> fids = new ArrayList<>();

	@Nullable
	public Boolean fromReply;

	/**
	* from which section the gift is sent
	 * */
	@Nullable
	public String fromSection;

	/**
	* The gender of gift receiver
	 * */
	@Nullable
	public Integer gender;

	/**
	* ID of gift
	 * */
	public Integer gid;

	/**
	* image ID
	 * */
	@Nullable
	public Integer picId;

	/**
	* image source
	 * */
	@Nullable
	public String picSource;

	/**
	* PIN code
	 * */
	@Nullable
	public String pin;

	/**
	* gift privacy code
	 * */
	public Integer privacy;

	/**
	* ID of the gift being replied to
	 * */
	@Nullable
	public Integer replyGid;

	/**
	* code of color of gift ribbon
	 * */
	@Nullable
	public Integer ribbonColor;

	/**
	* the section the gift is created from
	 * */
	@Nullable
	public String section;

	@Nullable
	public Integer skinId;

	/**
	* gift text
	 * */
	public String text;

	/**
	* gift title
	 * */
	public String title;

	/**
	* video ID
	 * */
	@Nullable
	public String videoId;

	/**
	* video source
	 * */
	@Nullable
	public String videoSource;

	public SendGift()
	{
		_T = 407;
		_CL = "Gifts__SendGift";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new SendStatus(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SendStatus> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Every field below that is left null is omitted from the request, since put removes a key
		// whose value is null.
		jo.put("allFriends", allFriends);
		jo.put("allJubilee", allJubilee);
		jo.put("bgrColor", bgrColor);
		jo.put("boxColor", boxColor);
		jo.put("captcha", captcha);
		jo.put("creditCount", creditCount);
		// extraData is iterated directly, so it must hold a map when toJSON runs; an empty map
		// still sends an empty object.
		JSONObject extraData_json = new JSONObject();
		for(Map.Entry<String,String> e : this.extraData.entrySet())
		{
			// An entry whose value is null is removed by put, so that key never reaches the
			// server.
			extraData_json.put(e.getKey(), e.getValue());
		}
		jo.put("extraData", extraData_json);

		// Recipients go out in list order; an empty fids list still sends an empty array.
		JSONArray fidsArray = new JSONArray();
		for (Integer item : this.fids)
		{
			fidsArray.put(item);
		}
		jo.put("fids", fidsArray);

		jo.put("fromReply", fromReply);
		jo.put("fromSection", fromSection);
		jo.put("gender", gender);
		// gid, privacy, text and title carry no Nullable mark, but a null one is dropped the same
		// way.
		jo.put("gid", gid);
		jo.put("picId", picId);
		jo.put("picSource", picSource);
		jo.put("pin", pin);
		jo.put("privacy", privacy);
		jo.put("replyGid", replyGid);
		jo.put("ribbonColor", ribbonColor);
		jo.put("section", section);
		jo.put("skinId", skinId);
		jo.put("text", text);
		jo.put("title", title);
		jo.put("videoId", videoId);
		jo.put("videoSource", videoSource);

		return jo;
	}
}
