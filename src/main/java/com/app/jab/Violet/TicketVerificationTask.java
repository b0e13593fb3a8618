/*
 * Checks a ticket ID against the backend on a background thread and returns a
 * TicketVerificationResult to HitsNumberView. doInBackground takes the user ID from whichever
 * activity has a user, POSTs it with the ticket ID as form data, reads the whole reply and maps
 * its JSON into the result. Any failure inside the request or the parsing, from the network to a
 * missing JSON key, produces an invalid result with an error message instead of an exception.
 * onPostExecute then hands the result to the activity on the main thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class TicketVerificationTask extends AsyncTask<String, String, TicketVerificationResult> {
    
    private static final String TAG = "TicketVerificationTask";
    private Context context;
    /**
     * Receives the result in onPostExecute. If it is null, the result is dropped.
     */
    private HitsNumberView activity;
    
    public TicketVerificationTask(Context context, HitsNumberView activity) {
        this.context = context;
        this.activity = activity;
    }
    
    @Override
    protected TicketVerificationResult doInBackground(String... params) {
        // execute must receive the ticket ID as its first argument. This read sits outside the
        // try, so a call with no arguments is not turned into an error result.
        String ticketId = params[0];
        TicketVerificationResult result = new TicketVerificationResult();
        
        try {
            // Try to get user ID from MainActivity first, then CoordinatorMainActivity
            // If no user is found, use a default user ID for verification
            String apiUrl = "https://backend-host.example/backend/verifyTicket.php";
            // "0" is sent only when neither activity has a user, and in that case the endpoint is
            // also switched to the one without a user check.
            String userId = "0"; // Default user ID
            
            // MainActivity's user is checked before CoordinatorMainActivity's, so when both are
            // set the former is used.
            if (MainActivity.user != null) {
                userId = String.valueOf(MainActivity.user.getIduser());
            } else if (CoordinatorMainActivity.user != null) {
                userId = String.valueOf(CoordinatorMainActivity.user.getIduser());
            } else {
                // If no user is found, use a special verification URL that doesn't require user_id
                apiUrl = "https://backend-host.example/backend/verifyTicket_no_user_check.php";
                Log.w(TAG, "User not found, using no-user-check verification");
            }
            
            URL url = new URL(apiUrl);
            // Both values are URL-encoded as UTF-8, so characters such as & or = in the ticket ID
            // cannot break the form body.
            String postData = "ticket_id=" + URLEncoder.encode(ticketId, "UTF-8") + 
                            "&user_id=" + URLEncoder.encode(userId, "UTF-8");
            
            Log.d(TAG, "Verifying ticket " + ticketId + " for user " + userId + " at " + apiUrl);
            
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // Connecting and reading each time out after 10 seconds. A timeout throws and ends in
            // the catch below.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            
            OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
            writer.write(postData);
            writer.flush();
            // The body is written and closed before getInputStream, which sends the request and
            // waits for the reply.
            writer.close();
            
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            
            // Lines are joined without separators. JSON allows newlines only as whitespace between
            // tokens, so the result still parses.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            
            JSONObject jsonResponse = new JSONObject(response.toString());
            
            // A missing success key counts as failure instead of throwing.
            if (jsonResponse.has("success") && jsonResponse.getBoolean("success")) {
                // Ticket found and verified
                result.isValid = true;
                result.ticketId = ticketId;
                
                // On success, ticket and bets must both be present. If either is absent the getter
                // throws and the catch replaces the whole result.
                JSONObject ticketData = jsonResponse.getJSONObject("ticket");
                result.drawDate = ticketData.getString("draw_date");
                result.drawTime = ticketData.getString("draw_time");
                result.totalAmount = ticketData.getDouble("total_amount");
                
                JSONArray betsArray = jsonResponse.getJSONArray("bets");
                // totalBets is the length of bets, not of bet_details, which is optional and may
                // be absent.
                result.totalBets = betsArray.length();
                
                // Parse detailed bet information
                if (jsonResponse.has("bet_details")) {
                    JSONArray betDetailsArray = jsonResponse.getJSONArray("bet_details");
                    for (int i = 0; i < betDetailsArray.length(); i++) {
                        JSONObject betJson = betDetailsArray.getJSONObject(i);
                        TicketVerificationResult.BetDetail betDetail = new TicketVerificationResult.BetDetail();
                        betDetail.betNumber = betJson.getString("bet_number");
                        betDetail.betType = betJson.getString("bet_type");
                        betDetail.amount = betJson.getDouble("amount");
                        betDetail.isWinner = betJson.getBoolean("is_winner");
                        betDetail.winAmount = betJson.getDouble("win_amount");
                        betDetail.status = betJson.getString("status");
                        // winning_number is the only optional key per bet. Any other missing key
                        // sends control to the catch.
                        betDetail.winningNumber = betJson.optString("winning_number", "");
                        
                        result.betDetails.add(betDetail);
                    }
                }
                
                // Check for winnings
                if (jsonResponse.has("has_winnings")) {
                    // Without has_winnings the constructor's false stays. winnings_amount and
                    // winning_numbers are read only when it is true, and default to 0.0 and an
                    // empty string.
                    result.hasWinnings = jsonResponse.getBoolean("has_winnings");
                    if (result.hasWinnings) {
                        result.winningsAmount = jsonResponse.optDouble("winnings_amount", 0.0);
                        result.winningNumbers = jsonResponse.optString("winning_numbers", "");
                    }
                }
                
            } else {
                // Ticket not found or error
                result.isValid = false;
                // Uses the server's message when one is given, otherwise a generic not-found text.
                result.errorMessage = jsonResponse.optString("message", "Ticket not found");
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error verifying ticket: " + e.getMessage());
            e.printStackTrace();
            // A fresh object discards any fields set before the failure, including an isValid of
            // true, so the caller never sees a half-filled valid result.
            result = new TicketVerificationResult();
            result.isValid = false;
            result.errorMessage = "Network error: " + e.getMessage();
        }
        
        return result;
    }
    
    @Override
    protected void onPostExecute(TicketVerificationResult result) {
        super.onPostExecute(result);
        if (activity != null) {
            // Runs on the main thread, so the activity can update its views directly.
            activity.onTicketVerified(result);
        }
    }
}
