package app.privarix.dao;

import java.util.ArrayList;
import java.util.List;

public interface CallHistoryDao {
    /**
     * Returns every stored call record.
     */
    ArrayList<CallHistory> getAllCallHistory();

    ArrayList<CallHistory> getCallsByNumber(String phoneNumber);

    long insert(CallHistory history);

    void insertAll(List<CallHistory> historyList);

    /** Deletes the given calls (matched by id). */
    void delete(List<CallHistory> historyList);
}
