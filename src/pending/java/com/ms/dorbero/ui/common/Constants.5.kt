package com.ms.dorbero.ui.common

/**
 * Process-wide holder for UI string tables keyed by resource-style names. Both maps are mutable
 * HashMaps shared through this object, so every caller reads and writes the same instances with no
 * synchronization here.
 */
object Constants {
    /**
     * Nothing in this object ever fills this map; it starts empty and stays empty unless code
     * elsewhere puts entries into it.
     */
    val defaultStrings: HashMap<String, String> = HashMap()
    /**
     * Filled only by populateFrenchStrings. A lookup for a key that was never put returns null
     * from the map, so readers have to supply their own fallback.
     */
    val altStrings: HashMap<String, String> = HashMap()

    /**
     * Writes the French text for each key into altStrings. Assignment overwrites, so calling this
     * more than once leaves the same entries rather than duplicates. Keys already in altStrings
     * that are not listed here are kept, not cleared.
     */
    fun populateFrenchStrings() {
        // Key case is significant: "Days", "Hours" and "Minutes" start with capitals and carry no
        // "str_" prefix, so a lookup has to spell them exactly as written here.
        altStrings["Days"] = "jours"
        altStrings["EventNotifyBeforeText"] = "Aviser tous les invités"
        // The apostrophes in these values are plain ASCII characters inside a Kotlin string, so
        // they need no escaping.
        altStrings["EventNotifyPopoverText"] = "Un commentaire en votre nom sera automatiquement publié dans le fil de l'événement, informant tous les invités de l'événement à l'heure que vous avez définie ici."
        altStrings["Hours"] = "heures"
        altStrings["Minutes"] = "minutes"
        altStrings["str_add_attendees"] = "Ajouter des participants"
        altStrings["str_additional_info"] = "Renseignements supplémentaires"
        altStrings["str_additional_options"] = "Options avancées"
        altStrings["str_after"] = "Après"
        altStrings["str_all_day"] = "Toute la journée"
        altStrings["str_annually"] = "Chaque année"
        altStrings["str_at"] = "à"
        altStrings["str_attachments"] = "Pièces jointes"
        altStrings["str_before_start_time"] = "avant l'heure de début"
        altStrings["str_birthday"] = "Anniversaire"
        altStrings["str_btn_confirm"] = "Confirmer"
        altStrings["str_cancel"] = "annuler"
        altStrings["str_cancel_event_button1"] = "Non merci"
        altStrings["str_cancel_event_button2"] = "Oui, j'en suis sûr"
        altStrings["str_cancel_event_header"] = "Annuler l'événement ?"
        altStrings["str_cancel_event_note"] = "Tous les invités seront avisés que l'événement a été annulé"
        altStrings["str_cancel_event_note_footer"] = "Êtes-vous certain de vouloir annuler cet événement\u00a0? Cette action ne peut pas être annulée."
        altStrings["str_cancel_event_personal_note_title"] = "Ajoutez une note personnelle au courriel (facultatif)"
        altStrings["str_change_rsvp"] = "Modifier RSVP"
        altStrings["str_char_left"] = "Caractéristiques restantes:"
        altStrings["str_create"] = "Créer"
        altStrings["str_date"] = "Date"
        altStrings["str_datetime"] = "Date/Heure"
        altStrings["str_day"] = "Jour"
        altStrings["str_delete"] = "Supprimer"
        altStrings["str_delete_reminder_confirmation"] = "Ceci et toutes les instances récurrentes de ce rappel seront définitivement supprimées de votre calendrier ?"
        altStrings["str_delete_reminder_title"] = "Voulez-vous supprimer ce rappel\u00a0?"
        altStrings["str_description"] = "Description"
        altStrings["str_dismiss"] = "Rejeter"
        altStrings["str_done"] = "Fait"
        altStrings["str_dropdown_option_day"] = "jour"
        altStrings["str_dropdown_option_days"] = "jours"
        altStrings["str_dropdown_option_month"] = "mois"
        // The singular and plural keys both exist even where the French words are the same, so
        // code that picks the key by count still finds an entry for either form.
        altStrings["str_dropdown_option_months"] = "mois"
        altStrings["str_dropdown_option_week"] = "semaine"
        altStrings["str_dropdown_option_weeks"] = "semaines"
        altStrings["str_dropdown_option_year"] = "année"
        altStrings["str_dropdown_option_years"] = "année"
        altStrings["str_edit"] = "Corriger"
        // Text containing a typographic apostrophe (’) mixes with plain ones elsewhere; both are
        // ordinary characters here and need no special handling.
        altStrings["str_email_recipients_note"] = "Utilisez ceci pour inviter des personnes à l’événement qui ne font PAS partie de votre réseau. Les invités n'auront pas besoin d'authentification et auront accès à l'événement par un lien unique qu'ils recevront par e-mail. Ils n'auront pas accès au reste de Orbitly."
        altStrings["str_empty_RSVP_limit_error"] = "Veuillez spécifier la valeur limite RSVP lorsque la limite RSVP est activée"
        altStrings["str_empty_meeting_link_error"] = "Lien de réunion manquant"
        altStrings["str_end_date"] = "Date de fin"
        altStrings["str_ends"] = "Fin"
        altStrings["str_ends_at"] = "Se termine à"
        altStrings["str_ends_on"] = "Termine le"
        altStrings["str_enter_event_location"] = "Entrez le lieu de l'événement"
        altStrings["str_enter_meeting_link"] = "Entrez le lien de la réunion"
        altStrings["str_enter_note"] = "Entrez une note ici"
        altStrings["str_enter_title_here"] = "Entrez le titre de l'événement ici"
        altStrings["str_error_event_time"] = "La date/l'heure de début doit être supérieure à la date/heure d'aujourd'hui"
        altStrings["str_error_event_time1"] = "La date/l'heure de fin doit être supérieure à la date/heure de début"
        altStrings["str_error_event_title_empty"] = "Le titre de l'événement ne doit pas être vide"
        altStrings["str_event"] = "Évènement"
        altStrings["str_event_date"] = "Date de l'événement"
        altStrings["str_event_date_time"] = "Date/heure de l'événement"
        altStrings["str_event_edit_fail_message"] = "La mise à jour a échoué, veuillez réessayer après un certain temps"
        altStrings["str_event_edit_success_message"] = "Événement mis à jour avec succès."
        altStrings["str_event_meeting_type_MSFT"] = "Réunion d'équipe Microsoft"
        altStrings["str_event_meeting_type_custom"] = "Tradition"
        altStrings["str_event_meeting_type_zoom"] = "Réunion Zoom"
        altStrings["str_event_past_message"] = "Cet événement est passé maintenant"
        altStrings["str_event_recurring_message"] = "Il s'agit d'un événement récurrent"
        altStrings["str_event_success_message"] = "Événement créé avec succès"
        altStrings["str_event_type"] = "Type d'événement"
        altStrings["str_eventtype_both"] = "Hybride"
        altStrings["str_eventtype_inperson"] = "En personne"
        altStrings["str_eventtype_online"] = "En ligne"
        altStrings["str_every"] = "Tous les"
        altStrings["str_friday"] = "Vendredi"
        altStrings["str_holiday"] = "Vacances"
        altStrings["str_invite_by_email"] = "Invitation par courriel"
        altStrings["str_invite_colleagues"] = "Inviter des collègues"
        altStrings["str_invite_specific_team_members"] = "Inviter seulement des membres spécifiques"
        altStrings["str_invite_team"] = "Inviter l'équipe"
        altStrings["str_invite_team_members"] = "Inviter les membres de l'équipe"
        altStrings["str_join_live_event"] = "Joignez-vous à l'événement en direct"
        altStrings["str_join_microsoft_team_meeting"] = "Participer à une réunion des équipes Microsoft"
        altStrings["str_join_rsvp_note"] = "Envoyez un message à l'organisateur pour lui dire que vous voulez participer à cet événement. Vous recevrez une notification lorsque votre demande sera acceptée."
        altStrings["str_join_rsvp_note_label"] = "Note de demande RSVP :"
        altStrings["str_join_rsvp_request"] = "Envoyer une demande d'adhésion"
        altStrings["str_join_rsvp_text_inpute_note"] = "Salut, j'aimerais participer à cet événement."
        altStrings["str_join_zoom_meeting"] = "Joignez-vous à la réunion Zoom"
        altStrings["str_maximum_RSVP"] = "Le nombre maximal de RSVP pour cet événement a été atteint"
        altStrings["str_meeting_fetching_link"] = "Récupération du lien"
        altStrings["str_meeting_link"] = "Lien de réunion"
        altStrings["str_meeting_login_required"] = "Connexion requise"
        altStrings["str_meeting_login_with_ms_account"] = "Connectez-vous avec un compte Microsoft"
        altStrings["str_meeting_login_with_ms_account_popup_message"] = "Veuillez vous connecter avec un compte Microsoft"
        altStrings["str_meeting_login_with_zoom_account"] = "Connectez-vous avec un compte Zoom"
        altStrings["str_meeting_login_with_zoom_account_popup_message"] = "Veuillez vous connecter avec un compte Zoom"
        altStrings["str_monday"] = "Lundi"
        altStrings["str_month"] = "Mois"
        // These values hold a %d placeholder, so they are meant for String.format with an integer
        // argument. Formatting them with a non-integer argument throws
        // IllegalFormatConversionException, and using one as-is shows a literal "%d".
        altStrings["str_monthlyoption_1"] = "Mensuel le jour %d"
        altStrings["str_monthlyoption_2"] = "Mensuel sur le %d"
        altStrings["str_monthlyoption_3"] = "Mensuel le dernier %d"
        altStrings["str_more_options"] = "Plus d'options"
        altStrings["str_multiple_team"] = "Plusieurs équipes"
        altStrings["str_never"] = "Jamais"
        altStrings["str_next_recurrence"] = "Prochaine récurrence sur"
        altStrings["str_no"] = "Non"
        altStrings["str_no_event_available"] = "Il n'y a aucun événement disponible"
        altStrings["str_no_network_connection"] = "Aucune connexion réseau. Essayez de nouveau après un certain temps."
        altStrings["str_no_resources_available"] = "Aucune ressource disponible"
        altStrings["str_not_rsvp"] = "Vous n'avez pas répondu"
        altStrings["str_notify_only_few_members"] = "Aviser seulement quelques membres"
        altStrings["str_occurences"] = "événements"
        altStrings["str_on"] = "Sur"
        altStrings["str_open_record"] = "Ouvrir le dossier"
        altStrings["str_organizer"] = "Organisateur"
        altStrings["str_recurrence"] = "Récurrence"
        altStrings["str_recurrence_end_date"] = "Date de fin de récurrence"
        // The trailing space is part of the value, so code that joins this label to the next text
        // does not add its own separator. The same applies to "str_time" and "str_type".
        altStrings["str_recurrence_ends"] = "Fin : "
        altStrings["str_recurrence_every"] = "Se répète toutes les :"
        altStrings["str_recurrence_occurences"] = "événements"
        altStrings["str_remind_me_daily"] = "Quotidien"
        altStrings["str_remind_me_monthly"] = "Mensuel"
        altStrings["str_remind_me_weekly"] = "Hebdomadaire"
        altStrings["str_remind_me_yearly"] = "Annuel"
        altStrings["str_reminder"] = "Rappel"
        altStrings["str_reminder_create_message"] = "Rappel défini avec succès"
        // This also takes an integer through %d, so the same String.format rule applies as for the
        // monthly options.
        altStrings["str_reminder_note"] = "Remarque\u00a0: tous les rappels vous sont privés. Vous seul pouvez les voir sur votre %d"
        altStrings["str_reminder_tooltip"] = "Cette couleur sera utilisée pour afficher ce rappel sur le %d"
        altStrings["str_reminder_update_message"] = "Rappel mis à jour avec succès"
        altStrings["str_remove_microsoft_team_meeting_link"] = "Supprimer le lien de réunion Microsoft Teams"
        altStrings["str_remove_zoom_meeting_link"] = "Supprimer le lien de la réunion Zoom"
        altStrings["str_repeats_on"] = "Répétitions sur :"
        altStrings["str_resource"] = "Ressource"
        altStrings["str_retry"] = "Réessayer"
        altStrings["str_rsvp"] = "RSVP"
        altStrings["str_rsvp_anyone"] = "Tout le monde peut confirmer sa présence"
        altStrings["str_rsvp_attending"] = "Vous participez"
        altStrings["str_rsvp_by_invitation"] = "RSVP sur invitation seulement"
        altStrings["str_rsvp_limit"] = "Limite de RSVP"
        altStrings["str_rsvp_limit_popup_msg"] = "Le nombre maximal d'invités pouvant confirmer leur présence"
        altStrings["str_rsvp_maybe_attending"] = "Vous assistez peut-être à"
        altStrings["str_rsvp_norsvp"] = "Pas de RSVP"
        altStrings["str_rsvp_not_attending"] = "Vous n'assistez pas"
        altStrings["str_rsvp_note"] = "Ajouter une note RSVP"
        altStrings["str_rsvp_now"] = "RSVP maintenant"
        altStrings["str_rsvp_onbehalf_of"] = "RSVP au nom de"
        altStrings["str_rsvp_option1"] = "Présent"
        altStrings["str_rsvp_option2"] = "Peut-être y assister"
        altStrings["str_rsvp_option3"] = "Ne pas assister"
        altStrings["str_rsvp_settings"] = "Paramètres RSVP"
        altStrings["str_saturday"] = "samedi"
        // "\n\n" puts blank lines inside the message. "str_secret_team_error_2" starts with the
        // same break, so the two parts are meant to go around a list of team names that sits
        // between them.
        altStrings["str_secret_team_error_1"] = "Les équipes secrètes ne peuvent pas participer à plusieurs événements d'équipe.\n\nVous avez sélectionné les équipes secrètes suivantes:"
        altStrings["str_secret_team_error_2"] = "\n\nCliquez sur le bouton de confirmation pour continuer et créer l'événement sans inclure l'équipe secrète sélectionnée."
        altStrings["str_secret_team_error_header"] = "Erreur\u00a0: équipe secrète sélectionnée"
        altStrings["str_select"] = "Sélectionner"
        altStrings["str_select_color"] = "Choisissez la couleur"
        altStrings["str_select_endtime"] = "Sélectionnez l'heure de fin"
        altStrings["str_select_location_error"] = "Veuillez choisir l'emplacement"
        altStrings["str_select_member_error"] = "Veuillez inviter les membres à l'événement."
        altStrings["str_select_starttime"] = "Sélectionnez l'heure de début"
        altStrings["str_select_team_error"] = "Veuillez choisir l'équipe"
        altStrings["str_select_time"] = "Choisissez l'heure"
        altStrings["str_select_timezone"] = "Sélectionnez le fuseau horaire"
        altStrings["str_send_request"] = "Envoyer une demande"
        altStrings["str_set_reminder"] = "Définir un rappel"
        altStrings["str_shortnote"] = "Note courte"
        altStrings["str_shortnote_empty_error"] = "La note courte ne doit pas être vide"
        altStrings["str_something_went_wrong_error"] = "Quelque chose s'est mal passé. Essayez de nouveau après un certain temps."
        altStrings["str_start_date"] = "Date de début"
        altStrings["str_starts"] = "Débuts"
        altStrings["str_starts_at"] = "Commence à"
        altStrings["str_starts_on"] = "Commence le"
        altStrings["str_summary"] = "Résumé"
        altStrings["str_sunday"] = "Dimanche"
        altStrings["str_team"] = "Équipe"
        altStrings["str_thursday"] = "jeudi"
        altStrings["str_time"] = "Temps : "
        altStrings["str_times"] = "fois"
        altStrings["str_timezone"] = "Fuseau horaire"
        altStrings["str_title"] = "Titre"
        altStrings["str_tracker"] = "Traqueur"
        altStrings["str_tuesday"] = "mardi"
        altStrings["str_type"] = "Type : "
        altStrings["str_type_header"] = "Type"
        altStrings["str_until"] = "jusqu’à ce que"
        altStrings["str_update"] = "Mise à jour"
        altStrings["str_visibility"] = "Visibilité"
        // The single letter at the end of each visibility key (C, G, M, O, R, S, T) is part of the
        // key. Callers that build the key by appending a code letter only find text for these
        // seven letters; any other letter makes the lookup return null.
        altStrings["str_visibilitydisplay_C"] = "Entreprise complète (visible par tous)"
        altStrings["str_visibilitydisplay_G"] = "Visible pour le groupe d'emplacement"
        altStrings["str_visibilitydisplay_M"] = "Organigramme (pairs et responsable direct)"
        altStrings["str_visibilitydisplay_O"] = "Organigramme (gestionnaires directs et subordonnés directs)"
        altStrings["str_visibilitydisplay_R"] = "Organigramme (Responsables directs)"
        altStrings["str_visibilitydisplay_S"] = "Ensemble spécifique d'utilisateurs (visible pour les invités)"
        altStrings["str_visibilitydisplay_T"] = "Visible par l'équipe"
        altStrings["str_wednesday"] = "mercredi"
        altStrings["str_week"] = "Semaine"
        altStrings["str_where"] = "Où"
        altStrings["str_yes"] = "Oui"
        altStrings["str_you"] = "Tu"
        altStrings["str_zero_RSVP_limit_error"] = "Veuillez spécifier une valeur limite RSVP valide différente de zéro"
    }

}
