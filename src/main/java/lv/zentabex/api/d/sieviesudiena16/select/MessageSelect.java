/*
 * Builds a field selection for the message type whose type number and class string match those set
 * in Message. The constructor records every selectable name in structFields. Each fluent method
 * adds its name to _fields or removes it, then returns this so calls chain, e.g. new
 * MessageSelect().id().sender().card(false). The no-argument forms delegate to the boolean form
 * with true.
 */
package lv.zentabex.api.d.sieviesudiena16.select;

import lv.zentabex.api.ApiSelect;

public class MessageSelect extends ApiSelect{
	
	public MessageSelect() {
		// The same type number and class string as Message, so this selection pairs with that
		// struct.
		_T = 1486;
		_CL = "D\\Sieviesudiena16__Message";
		
		structFields.add("card");
		structFields.add("cardText");
		structFields.add("id");
		structFields.add("recipients");
		structFields.add("recipientsTotal");
		structFields.add("responded");
		structFields.add("sender");
		
	}
	
	public MessageSelect card() {
		return card(true);
	}
	
	public MessageSelect cardText() {
		return cardText(true);
	}
	
	public MessageSelect id() {
		return id(true);
	}
	
	public MessageSelect recipients() {
		return recipients(true);
	}
	
	public MessageSelect recipientsTotal() {
		return recipientsTotal(true);
	}
	
	public MessageSelect responded() {
		return responded(true);
	}
	
	public MessageSelect sender() {
		return sender(true);
	}
	
	/**
	 * Adding a name already present, or removing one that is absent, is passed straight to
	 * _fields; the result depends on that collection.
	 */
	public MessageSelect card(boolean include) {
		if(include)
			_fields.add("card");
		else
			_fields.remove("card");
		return this;
	}
	public MessageSelect cardText(boolean include) {
		if(include)
			_fields.add("cardText");
		else
			_fields.remove("cardText");
		return this;
	}
	public MessageSelect id(boolean include) {
		if(include)
			_fields.add("id");
		else
			_fields.remove("id");
		return this;
	}
	public MessageSelect recipients(boolean include) {
		if(include)
			_fields.add("recipients");
		else
			_fields.remove("recipients");
		return this;
	}
	public MessageSelect recipientsTotal(boolean include) {
		if(include)
			_fields.add("recipientsTotal");
		else
			_fields.remove("recipientsTotal");
		return this;
	}
	public MessageSelect responded(boolean include) {
		if(include)
			_fields.add("responded");
		else
			_fields.remove("responded");
		return this;
	}
	public MessageSelect sender(boolean include) {
		if(include)
			_fields.add("sender");
		else
			_fields.remove("sender");
		return this;
	}
	/**
	 * Overridden only to narrow the return type, so a chain such as all().card(false) keeps the
	 * MessageSelect methods.
	 */
	@Override
	public MessageSelect all() {
		super.all();
		return this;
	}
	@Override
	public MessageSelect all(boolean include) {
		super.all(include);
		return this;
	}
	
}
