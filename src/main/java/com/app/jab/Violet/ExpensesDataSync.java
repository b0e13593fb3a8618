/*
 * Fetches the expense types from the server's getAllExpenses.php on a background thread and turns
 * each JSON object into an Expensesdata with a default amount, an editable flag and a name. On the
 * main thread a failed fetch shows a toast, and a list is handed to
 * ExpenseActivity.onTaskCompleted.
 */
package com.app.jab.Violet;

import Model.Expensesdata;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ExpensesDataSync extends AsyncTask<String, Void, Object> {

    Context context;
    private final TaskCompletedObjectDataList mCallback;
    ExpenseActivity expenseActivity;

    public ExpensesDataSync(Context context, ExpenseActivity callback) {
        this.context = context;
        mCallback = callback;
        expenseActivity = callback;
    }

    @Override
    protected Object doInBackground(String... param) {
        DatabaseHelper databaseHelper = new DatabaseHelper();
        String address = databaseHelper.getAddress()+"getAllExpenses.php";
        List<Expensesdata> expensesdataList = new LinkedList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        try {
            URL url = new URL(address);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);

            // Only the first line of the response is read, so the whole JSON array must arrive on
            // one line.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String result = reader.readLine();

            JSONParser jsonParser = new JSONParser();
            JSONArray jsonArray = (JSONArray)jsonParser.parse(result);

            for(int i=0;i<jsonArray.size();i++){
                JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                Expensesdata expensesdata = new Expensesdata();
                // Each object needs all three keys; a missing one makes get return null, and the
                // toString call then throws into the catch below.
                expensesdata.setDefaultamount(Double.parseDouble(jsonObject.get("defaultamount").toString()));
                // Only the text 1 marks the amount editable; 0, true or any other value gives
                // false.
                expensesdata.setEditableamount(jsonObject.get("editableamount").toString().equalsIgnoreCase("1")?true:false);
                expensesdata.setExpensename(jsonObject.get("expensename").toString());
                expensesdataList.add(expensesdata);
            }
        }
        catch (Exception e){
            // null, not the list read so far, so a failure is not taken for the whole list
            return null;
        }

        return expensesdataList;
    }

    @Override
    protected void onPreExecute() {


    }

    @Override
    protected void onPostExecute(Object result) {
        // The null from doInBackground stops here, so the activity only ever receives a list from
        // this task.
        if (result == null) {
            Toast.makeText(context, "Could not load expense types", Toast.LENGTH_LONG).show();
            return;
        }
        expenseActivity.onTaskCompleted(result);
    }
}
