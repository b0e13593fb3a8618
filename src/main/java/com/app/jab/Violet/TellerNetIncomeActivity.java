package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivityTellerNetIncomeBinding;

/**
 * A teller's net income per day: gross per draw, winnings, salary and what is left.
 */
public class TellerNetIncomeActivity extends AppCompatActivity {

    ActivityTellerNetIncomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTellerNetIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static class TellerIncome {
        public int iduser;
        public String code, name, branchCode, branchName, branchAddress;
        public double gross2pm, gross5pm, gross9pm, totalGross, tapada, salary;
        public double L2winning, S2winning, S3winning, L3winning, P3winning, D4winning, EZ2winning;
        public double totalWinnings, netIncome;
        public double tellerSalary, coordinatorSalary;
        public double tellerL2p, tellerS3p, tellerD4p, tellerP3p;
        public double coordL2p, coordS3p, coordD4p, coordP3p;
    }
}
