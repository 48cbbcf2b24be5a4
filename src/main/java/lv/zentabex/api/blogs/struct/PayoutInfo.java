/*
 * Carries payout registration and tax figures (contact and bank fields, amounts, tax rate, status,
 * accepted rules) between org.json and public fields. init reads the strings only when they are
 * present, turns the amounts into floats, and leaves acceptedRules and taxRate null when they are
 * absent. toJSON writes all of them back beside the "_t" tag, and cast returns null unless the tag
 * matches.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class PayoutInfo extends ApiStruct {
	public boolean noCheck = false;

	@Nullable
	public String address;
	@Nullable
	public String bankAccount;
	@Nullable
	public String bankName;
	@Nullable
	public String code;
	@Nullable
	public String email;
	@Nullable
	public Float gross;
	@Nullable
	public Float incomeTax;
	@Nullable
	public String name;
	@Nullable
	public Float netto;
	@Nullable
	public Float nonTaxable;
	@Nullable
	public String phone;
	public String status;
	@Nullable
	public String surname;
	@Nullable
	public Float taxable;
	@Nullable
	public Integer taxRate;
	public Boolean acceptedRules;
	@Retention(RetentionPolicy.SOURCE)
	public @interface Status {}
	/**
	 * Known status strings; init copies the status text as sent without checking it against these,
	 * and a missing status stays null.
	 */
	public static final  String STATUS_UNREGISTERED = "unregistered";
	public static final  String STATUS_PROCESSING = "processing";
	public static final  String STATUS_CONFIRMED = "confirmed";

	public PayoutInfo() {
		_T = 2058;
		_CL = "Blogs__PayoutInfo";
	}

	public PayoutInfo(JSONObject json, boolean noCheck) throws Exception {
		_T = 2058;
		_CL = "Blogs__PayoutInfo";
		this.noCheck = noCheck;
		init(json);
	}

	public PayoutInfo(JSONObject json) throws Exception {
		_T = 2058;
		_CL = "Blogs__PayoutInfo";
		init(json);
	}

	public static PayoutInfo cast( JSONObject json ) throws Exception {
		if (json == null || !json.has("_t")) return null;
		if (json.optInt("_t") != 2058) return null;
		return new PayoutInfo(json);
	}

	public void init(JSONObject json) throws Exception {
		if (json == null) return;
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// A missing key or JSON null gives null, and a value that is neither a boolean nor the
		// text true or false reads as false.
		this.acceptedRules = json.isNull("acceptedRules") ? null : json.optBoolean("acceptedRules");
		if (json.has("address") && !json.isNull("address")) {
			this.address = json.optString("address", null);
		}
		if (json.has("bankAccount") && !json.isNull("bankAccount")) {
			this.bankAccount = json.optString("bankAccount", null);
		}
		if (json.has("bankName") && !json.isNull("bankName")) {
			this.bankName = json.optString("bankName", null);
		}
		if (json.has("code") && !json.isNull("code")) {
			this.code = json.optString("code", null);
		}
		if (json.has("email") && !json.isNull("email")) {
			this.email = json.optString("email", null);
		}
		// A missing or non-numeric amount becomes 0.0 instead of null, so after init on a non-null
		// object these Float fields are set. The cast to float keeps about seven significant
		// digits, so 123456.78 is stored as 123456.78125.
		this.gross = (float)json.optDouble("gross", 0.00);
		this.incomeTax = (float)json.optDouble("incomeTax", 0.00);
		if (json.has("name") && !json.isNull("name")) {
			this.name = json.optString("name", null);
		}
		this.netto = (float)json.optDouble("netto", 0.00);
		this.nonTaxable = (float)json.optDouble("nonTaxable", 0.00);
		if (json.has("phone") && !json.isNull("phone")) {
			this.phone = json.optString("phone", null);
		}
		if (json.has("status") && !json.isNull("status")) {
			this.status = json.optString("status", null);
		}
		if (json.has("surname") && !json.isNull("surname")) {
			this.surname = json.optString("surname", null);
		}
		this.taxable = (float)json.optDouble("taxable", 0.00);
		// optInt truncates a fractional rate, so 21.5 is read as 21, while a missing key or JSON
		// null stays null.
		this.taxRate = json.isNull("taxRate") ? null : json.optInt("taxRate");
	}

    @Override
    public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
        json.put("_t", _T);
		json.put("acceptedRules", acceptedRules);
		json.put("address", address);
		json.put("bankAccount", bankAccount);
		json.put("bankName", bankName);
		json.put("code", code);
		json.put("email", email);
		// An amount is null here only if init never received an object, and put then leaves that
		// key out.
		json.put("gross", gross);
		json.put("incomeTax", incomeTax);
		json.put("name", name);
		json.put("netto", netto);
		json.put("nonTaxable", nonTaxable);
		json.put("phone", phone);
		json.put("status", status);
		json.put("surname", surname);
		json.put("taxable", taxable);
		json.put("taxRate", taxRate);
        return json;
    }

}
