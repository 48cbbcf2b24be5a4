/*
 * Chooses which of the fields item and poga are selected. Each no-argument method is its boolean
 * form called with true, and the boolean form adds the name to the inherited _fields on true and
 * removes it on false. The constructor sets _T and _CL and lists both names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SmsPaymentOptionReSelect extends ApiSelect{

public SmsPaymentOptionReSelect item(){
return item(true);
}
public SmsPaymentOptionReSelect poga(){
return poga(true);
}

public SmsPaymentOptionReSelect item(boolean value){
if (value){_fields.add("item"); return this;}_fields.remove("item");return this;
}
public SmsPaymentOptionReSelect poga(boolean value){
if (value){_fields.add("poga"); return this;}_fields.remove("poga");return this;
}

@Override
public SmsPaymentOptionReSelect all(){
super.all();
return this;
}
@Override
public SmsPaymentOptionReSelect all(boolean value){
super.all(value);
return this;
}

public SmsPaymentOptionReSelect(){
_T = 694;
_CL = "Opa__SmsPaymentOptionRe";

structFields.add("item");
structFields.add("poga");
}
}
