/*
 * Lets a caller choose, by chained calls, which of the thirteen Item fields a query should return.
 * Each no-argument method forwards to its boolean form with true, and each boolean form adds or
 * removes that field's name in the inherited _fields collection and returns this. The constructor
 * fills structFields with the same thirteen names that Item reads from JSON and sets _T and _CL to
 * the values Item uses.
 */
package lv.zentabex.api.radio.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {        
  
  /**
   * Overridden only to narrow the return type to ItemSelect, so a chain can continue with field
   * methods after all().
   */
  @Override
  public ItemSelect all() {
    super.all();
    return this;
  }
  /**
   * Same narrowing as all(); the work itself is done by ApiSelect.all(select).
   */
  @Override
  public ItemSelect all(boolean select) {
    super.all(select);
    return this;
  }
  
  /**
   * Shorthand for email(true); the other no-argument methods below follow the same pattern.
   */
  public ItemSelect email() {
    return email(true);
  }
  
  public ItemSelect id() {
    return id(true);
  }
  
  public ItemSelect imgUrl() {
    return imgUrl(true);
  }
  
  public ItemSelect like() {
    return like(true);
  }
  
  public ItemSelect listeners() {
    return listeners(true);
  }
  
  public ItemSelect phone() {
    return phone(true);
  }
  
  public ItemSelect recommended() {
    return recommended(true);
  }
  
  public ItemSelect recommends() {
    return recommends(true);
  }
  
  public ItemSelect slug() {
    return slug(true);
  }
  
  public ItemSelect streamUrl() {
    return streamUrl(true);
  }
  
  public ItemSelect title() {
    return title(true);
  }
  
  public ItemSelect website() {
    return website(true);
  }
  
  public ItemSelect whatsapp() {
    return whatsapp(true);
  }
  
  
  /**
   * true adds "email" to _fields and false removes it; the field methods below repeat this with
   * their own name, and each returns this for chaining.
   */
  public ItemSelect email(boolean select) {
    if(select) _fields.add("email");
    else _fields.remove("email");
    return this;
  }
  
  public ItemSelect id(boolean select) {
    if(select) _fields.add("id");
    else _fields.remove("id");
    return this;
  }
  
  public ItemSelect imgUrl(boolean select) {
    if(select) _fields.add("imgUrl");
    else _fields.remove("imgUrl");
    return this;
  }
  
  public ItemSelect like(boolean select) {
    if(select) _fields.add("like");
    else _fields.remove("like");
    return this;
  }
  
  public ItemSelect listeners(boolean select) {
    if(select) _fields.add("listeners");
    else _fields.remove("listeners");
    return this;
  }
  
  public ItemSelect phone(boolean select) {
    if(select) _fields.add("phone");
    else _fields.remove("phone");
    return this;
  }
  
  public ItemSelect recommended(boolean select) {
    if(select) _fields.add("recommended");
    else _fields.remove("recommended");
    return this;
  }
  
  public ItemSelect recommends(boolean select) {
    if(select) _fields.add("recommends");
    else _fields.remove("recommends");
    return this;
  }
  
  public ItemSelect slug(boolean select) {
    if(select) _fields.add("slug");
    else _fields.remove("slug");
    return this;
  }
  
  public ItemSelect streamUrl(boolean select) {
    if(select) _fields.add("streamUrl");
    else _fields.remove("streamUrl");
    return this;
  }
  
  public ItemSelect title(boolean select) {
    if(select) _fields.add("title");
    else _fields.remove("title");
    return this;
  }
  
  public ItemSelect website(boolean select) {
    if(select) _fields.add("website");
    else _fields.remove("website");
    return this;
  }
  
  public ItemSelect whatsapp(boolean select) {
    if(select) _fields.add("whatsapp");
    else _fields.remove("whatsapp");
    return this;
  }
  
  
  /**
   * structFields is filled with all thirteen selectable names, each matching a key that Item.init
   * reads, while _fields is changed by the methods above.
   */
  public ItemSelect() {
    _T = 5362;
    _CL = "Radio__Item";
    
    structFields.add("email");
    structFields.add("id");
    structFields.add("imgUrl");
    structFields.add("like");
    structFields.add("listeners");
    structFields.add("phone");
    structFields.add("recommended");
    structFields.add("recommends");
    structFields.add("slug");
    structFields.add("streamUrl");
    structFields.add("title");
    structFields.add("website");
    structFields.add("whatsapp");
    
  }
}
