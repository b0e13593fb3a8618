/*
 * Renders one card per TellerIncome entry from a list the caller supplies, with every amount in
 * one peso format. onBindViewHolder fills in the teller info, the gross at each draw time, the net
 * income and the winnings. It colours net income by sign, then shows either an admin section
 * (teller and coordinator salaries and percentages) or a normal section (salary and tapada),
 * depending on isAdminMode. ViewHolder looks up each view once, and bind skips the optional views
 * that the layout may lack.
 */
package com.app.jab.Violet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.List;

public class TellerIncomeAdapter extends RecyclerView.Adapter<TellerIncomeAdapter.ViewHolder> {

    /**
     * Stored as given, not copied, so later changes to the caller's list appear only after a
     * notify call.
     */
    private List<TellerNetIncomeActivity.TellerIncome> tellerList;
    private DecimalFormat currencyFormat;
    private boolean isAdminMode = false;

    public TellerIncomeAdapter(List<TellerNetIncomeActivity.TellerIncome> tellerList) {
        this.tellerList = tellerList;
        // Adds a peso sign, group separators and two decimals: in a locale that uses commas and
        // dots, 1234.5 becomes ₱1,234.50 and -50 becomes -₱50.00.
        this.currencyFormat = new DecimalFormat("₱#,##0.00");
    }

    public void setAdminMode(boolean isAdmin) {
        // Only sets the flag, which onBindViewHolder reads on each bind; rows already on screen
        // keep their old section until they are bound again, for example after
        // notifyDataSetChanged.
        this.isAdminMode = isAdmin;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teller_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // tellerCode, tellerName, the gross, net income and winnings views are used without null
        // checks, so item_teller_income must define them or binding throws a NullPointerException.
        TellerNetIncomeActivity.TellerIncome teller = tellerList.get(position);

        // Teller Info
        holder.tellerCode.setText(teller.code);
        holder.tellerName.setText(teller.name);

        // Branch views may be absent from the layout; a null value clears the text, so a recycled
        // row does not keep the previous teller's branch.
        if (holder.branchCode != null) {
            holder.branchCode.setText(teller.branchCode);
        }
        if (holder.branchAddress != null) {
            holder.branchAddress.setText(teller.branchAddress);
        }

        // Gross Collections
        holder.gross2pm.setText(currencyFormat.format(teller.gross2pm));
        holder.gross5pm.setText(currencyFormat.format(teller.gross5pm));
        holder.gross9pm.setText(currencyFormat.format(teller.gross9pm));
        // The totals are shown as stored on the item; this adapter does not add up the draw or
        // winning amounts.
        holder.totalGross.setText(currencyFormat.format(teller.totalGross));

        // Net Income
        holder.netIncome.setText(currencyFormat.format(teller.netIncome));

        // Change color based on profit/loss
        if (teller.netIncome < 0) {
            // A net income of exactly zero fails this test and shows green like a profit; both
            // branches set text and card colour, so a recycled row never keeps the other state.
            holder.netIncome.setTextColor(0xFFC62828); // Red for loss
            if (holder.netIncomeCard != null) {
                holder.netIncomeCard.setCardBackgroundColor(0xFFFFEBEE);
            }
        } else {
            holder.netIncome.setTextColor(0xFF2E7D32); // Green for profit
            if (holder.netIncomeCard != null) {
                holder.netIncomeCard.setCardBackgroundColor(0xFFE8F5E9);
            }
        }

        // Admin vs Non-Admin mode
        if (isAdminMode) {
            // Show detailed teller/coordinator view
            if (holder.adminSalarySection != null) holder.adminSalarySection.setVisibility(View.VISIBLE);
            // Both sections are set on every bind because a recycled row may last have been bound
            // in the other mode.
            if (holder.normalSalarySection != null) holder.normalSalarySection.setVisibility(View.GONE);

            // Teller details
            if (holder.tellerSalary != null) {
                holder.tellerSalary.setText(currencyFormat.format(teller.tellerSalary));
            }
            if (holder.coordinatorSalary != null) {
                holder.coordinatorSalary.setText(currencyFormat.format(teller.coordinatorSalary));
            }

            // Percentages
            if (holder.tellerPercentages != null) {
                // The int cast drops any fraction without rounding, so rates of 10, 15.9, 20 and 5
                // print as "L2:10% S3:15% 4D:20% P3:5%".
                String tellerPercents = "L2:" + (int)teller.tellerL2p + "% S3:" + (int)teller.tellerS3p +
                        "% 4D:" + (int)teller.tellerD4p + "% P3:" + (int)teller.tellerP3p + "%";
                holder.tellerPercentages.setText(tellerPercents);
            }
            if (holder.coordPercentages != null) {
                String coordPercents = "L2:" + (int)teller.coordL2p + "% S3:" + (int)teller.coordS3p +
                        "% 4D:" + (int)teller.coordD4p + "% P3:" + (int)teller.coordP3p + "%";
                holder.coordPercentages.setText(coordPercents);
            }

        } else {
            // Show simple salary and tapada view
            if (holder.adminSalarySection != null) holder.adminSalarySection.setVisibility(View.GONE);
            if (holder.normalSalarySection != null) holder.normalSalarySection.setVisibility(View.VISIBLE);

            if (holder.salary != null) {
                // The admin-only views keep stale text in this mode, but their section is hidden.
                holder.salary.setText(currencyFormat.format(teller.salary));
            }
            if (holder.tapada != null) {
                holder.tapada.setText(currencyFormat.format(teller.tapada));
            }
        }

        // Winnings Paid
        holder.l2Winning.setText(currencyFormat.format(teller.L2winning));
        holder.s3Winning.setText(currencyFormat.format(teller.S3winning));
        holder.d4Winning.setText(currencyFormat.format(teller.D4winning));
        holder.totalWinnings.setText(currencyFormat.format(teller.totalWinnings));
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list live, so any add or remove must be followed by a matching notify
        // call before the next layout.
        return tellerList.size();
    }

    /**
     * Caches every lookup so binding does no findViewById; being static, it holds no reference to
     * the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Teller Info
        TextView tellerCode, tellerName, branchCode, branchAddress;

        // Gross
        TextView gross2pm, gross5pm, gross9pm, totalGross;

        // Costs - Normal mode
        TextView tapada, salary, salaryLabel;

        // Admin mode - Teller
        TextView tellerSalary, tellerSalaryLabel, tellerPercentages;

        // Admin mode - Coordinator
        TextView coordinatorSalary, coordSalaryLabel, coordPercentages;

        // Sections
        View adminSalarySection, normalSalarySection;

        // Winnings
        TextView l2Winning, s3Winning, d4Winning, totalWinnings;

        // Net Income
        TextView netIncome;
        MaterialCardView netIncomeCard;

        public ViewHolder(View itemView) {
            // findViewById returns null for any id missing from the inflated layout, which is why
            // bind checks the branch, salary, section and card views first.
            super(itemView);

            // Teller Info
            tellerCode = itemView.findViewById(R.id.tellerCode);
            tellerName = itemView.findViewById(R.id.tellerName);
            branchCode = itemView.findViewById(R.id.branchCode);
            branchAddress = itemView.findViewById(R.id.branchAddress);

            // Gross
            gross2pm = itemView.findViewById(R.id.gross2pm);
            gross5pm = itemView.findViewById(R.id.gross5pm);
            gross9pm = itemView.findViewById(R.id.gross9pm);
            totalGross = itemView.findViewById(R.id.totalGross);

            // Normal mode costs
            tapada = itemView.findViewById(R.id.tapada);
            salary = itemView.findViewById(R.id.salary);
            salaryLabel = itemView.findViewById(R.id.salaryLabel);

            // Admin mode - Teller
            tellerSalary = itemView.findViewById(R.id.tellerSalary);
            tellerSalaryLabel = itemView.findViewById(R.id.tellerSalaryLabel);
            tellerPercentages = itemView.findViewById(R.id.tellerPercentages);

            // Admin mode - Coordinator
            coordinatorSalary = itemView.findViewById(R.id.coordinatorSalary);
            coordSalaryLabel = itemView.findViewById(R.id.coordSalaryLabel);
            coordPercentages = itemView.findViewById(R.id.coordPercentages);

            // Sections
            adminSalarySection = itemView.findViewById(R.id.adminSalarySection);
            normalSalarySection = itemView.findViewById(R.id.normalSalarySection);

            // Winnings
            l2Winning = itemView.findViewById(R.id.l2Winning);
            s3Winning = itemView.findViewById(R.id.s3Winning);
            d4Winning = itemView.findViewById(R.id.d4Winning);
            totalWinnings = itemView.findViewById(R.id.totalWinnings);

            // Net Income
            netIncome = itemView.findViewById(R.id.netIncome);
            netIncomeCard = itemView.findViewById(R.id.netIncomeCard);
        }
    }
}
