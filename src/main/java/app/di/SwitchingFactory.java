/*
 * Maps a fixed switch id to the member injector for one of eleven fragment types in the
 * main-activity subcomponent. create checks the passed fragment against the type that the id
 * expects, then returns a MemberInjectorA, B, C or D carrying that subcomponent and a second,
 * per-injector id. Ids 0 to 9 and the default branch spread the fragments across the four
 * injectors in rotation, A, B, C, D, A and so on. Each injector's own switch therefore has to
 * agree with the id passed here.
 */
package app.di;

import app.account2.ChangePasswordFragment;
import app.account2.ChangePasswordFragment2;
import app.account2.CreateAccountFragment;
import app.account2.DeleteAccountFragment;
import app.account2.LoginFragment;
import app.account2.ResetPasswordFragment;
import app.account2.SendEmailFragment;
import app.channel.ChannelDetailFragment;
import app.channel.ChannelDetailFragment2;
import app.channel.ChannelListFragment;
import app.channel.FavoriteFragment;
import app.injection.SubcomponentBuilder;
import app.injection.SubcomponentFactory;

import java.util.Objects;

public final class SwitchingFactory implements SubcomponentFactory {
    public final int switchId;
    public final MainActivitySubcomponentImpl componentImpl;

    public SwitchingFactory(
            ApplicationComponent appComponent,
            MainActivitySubcomponentImpl componentImpl,
            int switchId) {
        this.switchId = switchId;
        this.componentImpl = componentImpl;
    }

    // Picks the member injector for the fragment type selected by switchId.
    @Override
    public SubcomponentBuilder create(Object instance) {
        // Example: id 4 checks for ChangePasswordFragment2 and returns MemberInjectorA with id 1,
        // whose case 1 casts to ChangePasswordFragment2; changing one side without the other makes
        // injection throw ClassCastException.
        switch (switchId) {
            case 0:
                // The cast throws ClassCastException for the wrong type and requireNonNull throws
                // for null, so a mismatched instance never reaches an injector.
                Objects.requireNonNull((ChangePasswordFragment) instance);
                return new MemberInjectorA(componentImpl, 0);
            case 1:
                Objects.requireNonNull((ChannelDetailFragment) instance);
                return new MemberInjectorB(componentImpl, 0);
            case 2:
                Objects.requireNonNull((ChannelListFragment) instance);
                return new MemberInjectorC(componentImpl, 0);
            case 3:
                Objects.requireNonNull((ChannelDetailFragment2) instance);
                return new MemberInjectorD(componentImpl, 0);
            case 4:
                Objects.requireNonNull((ChangePasswordFragment2) instance);
                return new MemberInjectorA(componentImpl, 1);
            case 5:
                Objects.requireNonNull((DeleteAccountFragment) instance);
                return new MemberInjectorB(componentImpl, 1);
            case 6:
                Objects.requireNonNull((FavoriteFragment) instance);
                return new MemberInjectorC(componentImpl, 1);
            case 7:
                Objects.requireNonNull((LoginFragment) instance);
                return new MemberInjectorD(componentImpl, 1);
            case 8:
                Objects.requireNonNull((CreateAccountFragment) instance);
                return new MemberInjectorA(componentImpl, 2);
            case 9:
                Objects.requireNonNull((ResetPasswordFragment) instance);
                return new MemberInjectorB(componentImpl, 2);
            // Id 10 and any other unlisted id land here, yielding MemberInjectorC with id 2, which
            // is that injector's SendEmailFragment default.
            default:
                Objects.requireNonNull((SendEmailFragment) instance);
                return new MemberInjectorC(componentImpl, 2);
        }
    }
}
