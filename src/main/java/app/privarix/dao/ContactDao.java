/*
 * Declares the insert, update, delete and two lookups of contact entries that ContactDaoImpl
 * implements.
 */
package app.privarix.dao;

import java.util.ArrayList;

public interface ContactDao {
    long insert(ContactInfo contactInfo);

    void update(ContactInfo contactInfo);

    void delete(ContactInfo contactInfo);

    ArrayList<ContactInfo> getAll();

    ContactInfo getByPhoneNumber(String rawPhoneNumber);
}
