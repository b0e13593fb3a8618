package com.app.jab.Violet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.jab.Violet.databinding.ActivitySubCoordinatorMainBinding;

public class SubCoordinatorMainActivity extends AppCompatActivity {

    ActivitySubCoordinatorMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCoordinatorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static Model.User user;
}
